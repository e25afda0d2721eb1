package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ng.softcom.databeaversdk.R;

/**
 * Base binding for the location entry layout. The view fields are fixed at construction. The four
 * bindable values change only through the abstract setters, which the Impl class overrides to mark
 * them dirty.
 */
public abstract class LayoutEntryElementLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageButton;

  @NonNull
  public final AppCompatImageView appCompatImageButton2;

  @NonNull
  public final AppCompatImageView appCompatImageButton4;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton autocomplete;

  @NonNull
  public final AppCompatEditText autocompleteInput;

  @NonNull
  public final MaterialButton clearAutocomplete;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton currentLocation;

  /**
   * Null is accepted for these Booleans; the Impl reads a null as false when it applies them.
   */
  @Bindable
  public Boolean mEditable;

  @Bindable
  public String mPrimaryText;

  @Bindable
  public String mSecondaryText;

  @Bindable
  public Boolean mVisible;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Views arrive by position, so this parameter order must match the casts in the Impl
   * constructor. Some of the views passed in get no field of their own.
   */
  public LayoutEntryElementLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageButton,
      AppCompatImageView appCompatImageButton2, AppCompatImageView appCompatImageButton4,
      AppCompatImageView appCompatImageView, FrameLayout city, MaterialButton autocomplete,
      AppCompatEditText autocompleteInput, MaterialButton clearAutocomplete,
      ConstraintLayout constraintLayout, MaterialButton currentLocation, TextView textView2,
      TextView textView25, TextView textView26, TextView title, TextView value, View view7,
      View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageButton = appCompatImageButton;
    this.appCompatImageButton2 = appCompatImageButton2;
    this.appCompatImageButton4 = appCompatImageButton4;
    this.appCompatImageView = appCompatImageView;
    this.autocomplete = autocomplete;
    this.autocompleteInput = autocompleteInput;
    this.clearAutocomplete = clearAutocomplete;
    this.constraintLayout = constraintLayout;
    this.currentLocation = currentLocation;
    this.title = title;
    this.value = value;
  }

  /**
   * Inflates layout_entry_element_location. Parent may be null, and attachToParent is passed
   * through unchanged.
   */
  @NonNull
  public static LayoutEntryElementLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.b;
    return ViewDataBinding.<LayoutEntryElementLocationBinding>inflateInternal(inflater, R.layout.layout_entry_element_location, parent, attachToParent, component);
  }

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);

  public abstract void setVisible(@Nullable Boolean visible);
}
