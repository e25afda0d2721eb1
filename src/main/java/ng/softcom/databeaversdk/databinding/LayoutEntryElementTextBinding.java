/*
 * Holds typed references to the seven views of R.layout.layout_entry_element_text and the four
 * values bound into them: title, enabled, visible and text. inflate builds an instance from that
 * layout through the default DataBindingComponent. The subclass setters store a value and schedule
 * the view update, while the getters only read back the stored field. Accessor names differ from
 * field names: setIsVisible and getIsVisible work on visible, and setIsEnabled and getIsEnabled
 * work on enabled.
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

public abstract class LayoutEntryElementTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  @Bindable
  protected String title;

  @Bindable
  protected Boolean enabled;

  @Bindable
  protected Boolean visible;

  @Bindable
  protected String text;

  /**
   * Stores the view references exactly as they are passed, so the caller must hand each view in
   * its matching position.
   */
  public LayoutEntryElementTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      ConstraintLayout container, AppCompatEditText input, TextView label, TextView subtitle,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.container = container;
    this.input = input;
    this.label = label;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  /**
   * Each setter accepts null and is implemented in LayoutEntryElementTextBindingImpl, which stores
   * the value and marks its views for update.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setIsVisible(@Nullable Boolean visible);

  public abstract void setText(@Nullable String text);

  public abstract void setIsEnabled(@Nullable Boolean enabled);

  @NonNull
  public static LayoutEntryElementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // root and attachToRoot are passed on to inflation unchanged. The cast holds only when the
    // layout yields a binding of this type.
    return (LayoutEntryElementTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_entry_element_text, root, attachToRoot, component);
  }

  @Nullable
  public String getTitle() {
    // Each getter returns the last value given to its setter, or null if that setter has not run
    // yet.
    return title;
  }

  @Nullable
  public Boolean getIsEnabled() {
    return enabled;
  }

  @Nullable
  public Boolean getIsVisible() {
    return visible;
  }

  @Nullable
  public String getText() {
    return text;
  }
}
