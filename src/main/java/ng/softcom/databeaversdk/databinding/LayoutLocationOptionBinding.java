/*
 * Gives typed access to the card and label text view of R.layout.layout_location_option and holds
 * the one bound value, label. inflate builds the binding through the default DataBindingComponent.
 * The concrete setLabel stores the value and schedules the text update, and getLabel returns what
 * was stored.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ng.softcom.databeaversdk.R;

public abstract class LayoutLocationOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected String label;

  /**
   * Stores the two view references exactly as they are passed.
   */
  public LayoutLocationOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.labelView = labelView;
  }

  /**
   * Accepts null; LayoutLocationOptionBindingImpl stores the value and marks labelView for update.
   */
  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static LayoutLocationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (LayoutLocationOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_location_option, root, attachToRoot, component);
  }

  @Nullable
  public String getLabel() {
    // Returns null until setLabel has run.
    return label;
  }
}
