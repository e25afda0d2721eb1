/*
 * Declares the address entry element binding: view fields fixed at construction, plus four
 * bindable values for the label, the shown value, editability and visibility. The setters are
 * abstract, while the getters here read the protected fields, so a value read back is what the
 * last setter stored, or null before any call. On rebind the implementation turns these values
 * into view state: labelText and valueText go to labelView and valueView, editable enables the
 * three address inputs, and visible controls iconTwo.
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

public abstract class LayoutEntryElementAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconOne;
  @NonNull
  public final AppCompatImageView iconTwo;
  @NonNull
  public final AppCompatImageView iconThree;
  @NonNull
  public final AppCompatImageView iconFour;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatEditText streetAddress;
  @NonNull
  public final AppCompatEditText houseAddress;
  @NonNull
  public final AppCompatEditText nearestLandmark;
  @NonNull
  public final TextView labelView;
  @NonNull
  public final TextView valueView;
  @NonNull
  public final TextView hintView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final View dividerOne;
  @NonNull
  public final View dividerTwo;
  @NonNull
  public final View dividerThree;
  /**
   * Shown in valueView by the implementation.
   */
  @Bindable
  protected String valueText;
  /**
   * This is a Boolean, so null can be stored; the implementation unboxes null as false, which
   * disables the three address inputs.
   */
  @Bindable
  protected Boolean editable;
  /**
   * Shown in labelView by the implementation.
   */
  @Bindable
  protected String labelText;
  /**
   * Null or false makes the implementation set iconTwo to INVISIBLE, which keeps its layout space;
   * true leaves it VISIBLE.
   */
  @Bindable
  protected Boolean visible;
  /**
   * Sixteen views arrive by position. The casts in LayoutEntryElementAddressBindingImpl must keep
   * this order, because same-typed neighbours such as streetAddress and houseAddress swap silently.
   */
  public LayoutEntryElementAddressBinding(Object obj, View view, int localFieldCount,
      AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, AppCompatImageView iconFour,
      ConstraintLayout rootLayout, AppCompatEditText streetAddress,
      AppCompatEditText houseAddress, AppCompatEditText nearestLandmark, TextView labelView,
      TextView valueView, TextView hintView, TextView titleView, TextView subtitleView, View dividerOne,
      View dividerTwo, View dividerThree) {
    super(obj, view, localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.rootLayout = rootLayout;
    this.streetAddress = streetAddress;
    this.houseAddress = houseAddress;
    this.nearestLandmark = nearestLandmark;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  @NonNull
  public static LayoutEntryElementAddressBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (LayoutEntryElementAddressBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.layout_entry_element_address, viewGroup, attachToParent, dataBindingComponent);
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1, fires property change 10, then
   * requests a rebind.
   */
  public abstract void setIsEditable(@Nullable Boolean bool);

  /**
   * The implementation sets dirty bit 0x2 and fires property change 7.
   */
  public abstract void setLabelText(@Nullable String str);

  /**
   * The implementation sets dirty bit 0x8 and fires property change 4.
   */
  public abstract void setIsVisible(@Nullable Boolean bool);

  /**
   * The implementation sets dirty bit 0x4 and fires property change 1.
   */
  public abstract void setValueText(@Nullable String str);

  @Nullable
  public String getValueText() {
    return valueText;
  }

  @Nullable
  public Boolean getIsEditable() {
    return editable;
  }

  @Nullable
  public String getLabelText() {
    return labelText;
  }

  @Nullable
  public Boolean getIsVisible() {
    return visible;
  }
}
