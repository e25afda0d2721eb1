package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ng.softcom.databeaversdk.R;

/**
 * Base binding for the map points entry layout. Here title is a button, not a text view, and the
 * bound label is shown in value.
 */
public abstract class LayoutEntryElementMappointsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView capturedPoints;

  @NonNull
  public final MaterialButton clear;

  /**
   * Null is accepted for these values; the Impl reads a null Boolean as false.
   */
  @Bindable
  public Boolean mEditable;

  @Bindable
  public String mLabel;

  @Bindable
  public Boolean mVisible;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialButton title;

  @NonNull
  public final TextView value;

  /**
   * Views arrive by position, so this order must match the casts in the Impl constructor.
   */
  public LayoutEntryElementMappointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
      TextView captured_points, MaterialButton clear, MaterialButton title,
      TextView textView3, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.capturedPoints = captured_points;
    this.clear = clear;
    this.title = title;
    this.textView3 = textView3;
    this.value = value;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setLabel(@Nullable String label);

  public abstract void setVisible(@Nullable Boolean visible);

  /**
   * Inflates layout_entry_element_mappoints. Parent may be null, and attachToParent is passed
   * through unchanged.
   */
  @NonNull
  public static LayoutEntryElementMappointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.b;
    return ViewDataBinding.<LayoutEntryElementMappointsBinding>inflateInternal(inflater, R.layout.layout_entry_element_mappoints, parent, attachToParent, component);
  }
}
