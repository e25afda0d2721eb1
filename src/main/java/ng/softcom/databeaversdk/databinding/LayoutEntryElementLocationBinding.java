/*
 * Declares the view handles and bindable state for the location entry layout, and inflates that
 * layout through the default data-binding component. The constructor receives every view the
 * layout exposes, and it keeps the image views, the country, state and city controls, the root
 * constraint layout and the two labels as public fields. Four nullable properties live in
 * protected fields: editable, primary text, secondary text and visible. The subclass implements
 * the abstract setters by writing the field and scheduling a rebind. The getters here read the
 * field back, so a getter returns null until its setter has run.
 */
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

public abstract class LayoutEntryElementLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImageButton;

  @NonNull
  public final AppCompatImageView secondImageButton;

  @NonNull
  public final AppCompatImageView thirdImageButton;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton cityBtn;

  @NonNull
  public final AppCompatEditText cityEd;

  @NonNull
  public final MaterialButton country;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton state;

  /**
   * Held as a boxed Boolean, so null stays distinct from false here; the binding pass unboxes null
   * to false.
   */
  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mPrimaryText;

  @Bindable
  protected String mSecondaryText;

  @Bindable
  protected Boolean mVisible;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView value;

  public LayoutEntryElementLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView firstImageButton,
      AppCompatImageView secondImageButton, AppCompatImageView thirdImageButton,
      AppCompatImageView appCompatImageView, FrameLayout city, MaterialButton cityBtn,
      AppCompatEditText cityEd, MaterialButton country,
      ConstraintLayout constraintLayout, MaterialButton state, TextView textView2,
      TextView textView25, TextView textView26, TextView primaryLabel, TextView value, View view7,
      View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.thirdImageButton = thirdImageButton;
    this.appCompatImageView = appCompatImageView;
    this.cityBtn = cityBtn;
    this.cityEd = cityEd;
    this.country = country;
    this.constraintLayout = constraintLayout;
    this.state = state;
    this.primaryLabel = primaryLabel;
    this.value = value;
  }

  /**
   * Uses DataBindingUtil's default component for inflation. parent may be null, and attachToParent
   * has the usual LayoutInflater meaning.
   */
  @NonNull
  public static LayoutEntryElementLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<LayoutEntryElementLocationBinding>inflateInternal(inflater, R.layout.layout_entry_element_location, parent, attachToParent, component);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The views change only
   * when the bindings next execute.
   */
  public abstract void setIsEditable(@Nullable Boolean editable);

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);

  public abstract void setIsVisible(@Nullable Boolean visible);

  /**
   * Returns whatever was last passed to setIsEditable, null included. It does not read the enabled
   * state of the views.
   */
  @Nullable
  public Boolean getIsEditable() {
    return mEditable;
  }

  @Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }

  @Nullable
  public String getSecondaryText() {
    return mSecondaryText;
  }

  @Nullable
  public Boolean getIsVisible() {
    return mVisible;
  }
}
