/*
 * Declares the multiline text entry layout's view handles and four nullable bindable properties:
 * title, description, editable and visible. The static inflate builds the layout through the
 * default data-binding component. The subclass implements the setters by storing the field and
 * scheduling a rebind. The getters here read the stored field back and return null before the
 * first set. Setter names differ from the field names; for example, setDescription writes
 * mDescriptionText.
 */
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
 * Base binding for the multiline text entry layout. inputField is the input, and
 * titleLabel and textView29 show the title and description texts.
 */
public abstract class LayoutEntryElementMultilineTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * Shown in textView29 once the bindings run; null is handed to the text view unchanged.
   */
  @Bindable
  protected String mDescriptionText;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected Boolean mVisible;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final View divider;

  /**
   * divider receives the view from the view2 id slot.
   */
  public LayoutEntryElementMultilineTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatImageView firstImageView, ConstraintLayout constraintLayout5,
      AppCompatEditText inputField, TextView titleLabel, TextView textView29,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.firstImageView = firstImageView;
    this.constraintLayout5 = constraintLayout5;
    this.inputField = inputField;
    this.titleLabel = titleLabel;
    this.textView29 = textView29;
    this.divider = divider;
  }

  /**
   * parent may be null, and attachToParent follows LayoutInflater's meaning.
   */
  @NonNull
  public static LayoutEntryElementMultilineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<LayoutEntryElementMultilineTextBinding>inflateInternal(inflater, R.layout.layout_entry_element_multiline_text, parent, attachToParent, component);
  }

  public abstract void setDescription(@Nullable String descriptionText);

  /**
   * A null editable unboxes to false during binding, which disables inputField.
   */
  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setTitle(@Nullable String titleText);

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public String getDescription() {
    return mDescriptionText;
  }

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  @Nullable
  public String getTitle() {
    return mTitleText;
  }

  /**
   * Returns the stored Boolean. Null means visibility was never set, and in that case the bound
   * image is made INVISIBLE.
   */
  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }
}
