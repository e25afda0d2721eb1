package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import ng.softcom.databeaversdk.R;

/**
 * Base binding for the multiline text entry layout. editTextTextMultiLine is the input, and
 * textView and textView29 show the title and description texts.
 */
public abstract class LayoutEntryElementMultilineTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatEditText editTextTextMultiLine;

  /**
   * Null is accepted for every bindable value; the Impl reads a null Boolean as false.
   */
  @Bindable
  public String mDescriptionText;

  @Bindable
  public Boolean mEditable;

  @Bindable
  public String mTitleText;

  @Bindable
  public Boolean mVisible;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final View view2;

  /**
   * Views arrive by position, so this order must match the casts in the Impl constructor.
   * constraintLayout5 is slot 0, the root.
   */
  public LayoutEntryElementMultilineTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout5,
      AppCompatEditText editTextTextMultiLine, TextView textView, TextView textView29,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayout5 = constraintLayout5;
    this.editTextTextMultiLine = editTextTextMultiLine;
    this.textView = textView;
    this.textView29 = textView29;
    this.view2 = view2;
  }

  /**
   * Inflates layout_entry_element_multiline_text. Parent may be null, and attachToParent is passed
   * through unchanged.
   */
  @NonNull
  public static LayoutEntryElementMultilineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.b;
    return ViewDataBinding.<LayoutEntryElementMultilineTextBinding>inflateInternal(inflater, R.layout.layout_entry_element_multiline_text, parent, attachToParent, component);
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setVisible(@Nullable Boolean visible);
}
