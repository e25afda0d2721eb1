/*
 * Keeps the three view references of R.layout.layout_option together with the label, enabled and
 * checked values; inflate builds the binding through the default DataBindingComponent. The setters
 * are implemented in LayoutOptionBindingImpl, which stores each value and schedules the view
 * update, and the getters return the stored values. setIsChecked and getIsChecked work on checked,
 * and setIsEnabled and getIsEnabled work on enabled.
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

import com.google.android.material.card.MaterialCardView;

import ng.softcom.databeaversdk.R;

/**
 * Binding for R.layout.layout_option. label, enabled and checked drive labelView, optionCard and the
 * checkedIcon background.
 */
public abstract class LayoutOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkedIcon;

  @NonNull
  public final MaterialCardView optionCard;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected String label;

  @Bindable
  protected Boolean enabled;

  @Bindable
  protected Boolean checked;

  /**
   * Stores the three view references exactly as they are passed.
   */
  public LayoutOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkedIcon, MaterialCardView optionCard, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedIcon = checkedIcon;
    this.optionCard = optionCard;
    this.labelView = labelView;
  }

  /**
   * Each setter accepts null and is implemented in LayoutOptionBindingImpl.
   */
  public abstract void setIsChecked(@Nullable Boolean checked);

  public abstract void setLabel(@Nullable String label);

  public abstract void setIsEnabled(@Nullable Boolean enabled);

  @NonNull
  public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast relies on the layout producing a binding of this type; root and attachToRoot pass
    // through unchanged.
    return (LayoutOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_option, root, attachToRoot, component);
  }

  @Nullable
  public String getLabel() {
    // Each getter returns null until the matching setter has run.
    return label;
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
