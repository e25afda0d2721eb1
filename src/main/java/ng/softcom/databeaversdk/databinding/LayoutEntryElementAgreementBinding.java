/*
 * Declares the agreement entry element binding: a card with title, description and action text,
 * image views and the root layout, plus four bindable values for title, description, enabled and
 * checked state. Each value has an abstract setter left to a subclass and a getter that returns
 * the protected field as last stored. inflate creates the binding for the agreement layout through
 * the default component.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ng.softcom.databeaversdk.R;

public abstract class LayoutEntryElementAgreementBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconOne;
  @NonNull
  public final AppCompatImageView iconTwo;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final MaterialCardView entryElement;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView descriptionView;
  @NonNull
  public final TextView actionView;

  /**
   * A subclass implements this to store the title, which getTitleText then returns.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Bindable
  protected String titleText;

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Bindable
  protected String descriptionText;

  /**
   * Boolean rather than boolean, so null can be passed and stored.
   */
  public abstract void setIsEnabled(@Nullable Boolean enabled);

  @Bindable
  protected Boolean enabled;

  public abstract void setIsChecked(@Nullable Boolean checked);

  @Bindable
  protected Boolean checked;

  /**
   * Views are matched by position after the three base arguments. The three image view parameters
   * share a type, so swapping them at the call site would compile without complaint.
   */
  public LayoutEntryElementAgreementBinding(Object object, View view, int localFieldCount,
      AppCompatImageView icon, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      ConstraintLayout rootLayout, MaterialCardView entryElement, TextView titleView,
      TextView descriptionView, TextView actionView) {
    super(object, view, localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.rootLayout = rootLayout;
    this.entryElement = entryElement;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.actionView = actionView;
  }

  @NonNull
  public static LayoutEntryElementAgreementBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    // The cast requires that the layout's generated binding is this class or a subclass of it.
    return (LayoutEntryElementAgreementBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.layout_entry_element_agreement, viewGroup, attachToParent, dataBindingComponent);
  }

  /**
   * Each getter returns null until its setter has stored a value.
   */
  @Nullable
  public String getTitleText() {
    return titleText;
  }

  @Nullable
  public String getDescriptionText() {
    return descriptionText;
  }

  @Nullable
  public Boolean getIsEnabled() {
    return enabled;
  }

  @Nullable
  public Boolean getIsChecked() {
    return checked;
  }
}
