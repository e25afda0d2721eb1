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
 * Binding for R.layout.layout_option. label, enabled and checked drive labelView, card and the
 * icon background.
 */
public abstract class LayoutOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView labelView;

  @Bindable
  public String label;

  @Bindable
  public Boolean enabled;

  @Bindable
  public Boolean checked;

  public LayoutOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialCardView card, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.labelView = labelView;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setLabel(@Nullable String label);

  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * root may be null. With attachToRoot false, adding the view to a parent is left to the caller.
   */
  @NonNull
  public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.b;
    return (LayoutOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_option, root, attachToRoot, component);
  }
}
