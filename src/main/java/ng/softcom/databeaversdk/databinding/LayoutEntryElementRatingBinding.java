/*
 * Declares the rating entry layout's view handles: an icon, a RecyclerView for the ratings and two
 * labels. It also holds three nullable bindable properties for primary text, secondary text and
 * visibility. inflate builds the layout through the default data-binding component, the subclass
 * implements the setters, and the getters return the last stored value or null.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import ng.softcom.databeaversdk.R;

public abstract class LayoutEntryElementRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView ratingList;

  @Bindable
  protected String mPrimaryText;

  @Bindable
  protected String mSecondaryText;

  @Bindable
  protected Boolean mVisible;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView secondaryLabel;

  /**
   * iconView is taken from the second image parameter, which the subclass fills from slot 2, the
   * view whose visibility is bound.
   */
  public LayoutEntryElementRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView iconView,
      RecyclerView ratingList, TextView primaryLabel, TextView secondaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.ratingList = ratingList;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
  }

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);

  /**
   * Implementations store the value and schedule a rebind. Both false and null end up making
   * iconView INVISIBLE.
   */
  public abstract void setIsVisible(@Nullable Boolean visible);

  /**
   * parent may be null; the layout is inflated with the default component.
   */
  @NonNull
  public static LayoutEntryElementRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<LayoutEntryElementRatingBinding>inflateInternal(inflater, R.layout.layout_entry_element_rating, parent, attachToParent, component);
  }

  @Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }

  @Nullable
  public String getSecondaryText() {
    return mSecondaryText;
  }

  /**
   * Null until setIsVisible runs.
   */
  @Nullable
  public Boolean getIsVisible() {
    return mVisible;
  }
}
