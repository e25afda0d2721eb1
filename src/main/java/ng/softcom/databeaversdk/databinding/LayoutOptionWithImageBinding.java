/*
 * Gives typed access to the icon, option image and label view of
 * R.layout.layout_option_with_image, together with the label, selected and checked values. inflate
 * builds the binding through the default DataBindingComponent. setIsSelected and setIsChecked
 * write to selected and checked, and the matching getters read them back.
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

import ng.softcom.databeaversdk.R;

/**
 * Binding for R.layout.layout_option_with_image. icon, optionImage and labelView are fixed at
 * construction, while label, selected and checked hold the values last passed to their setters.
 */
public abstract class LayoutOptionWithImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView optionImage;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected String label;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected Boolean checked;

  /**
   * Stores the three view references exactly as they are passed.
   */
  public LayoutOptionWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView optionImage, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.optionImage = optionImage;
    this.labelView = labelView;
  }

  /**
   * Each setter accepts null.
   */
  public abstract void setIsChecked(@Nullable Boolean checked);

  public abstract void setIsSelected(@Nullable Boolean selected);

  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static LayoutOptionWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast relies on the layout producing a binding of this type; root and attachToRoot pass
    // through unchanged.
    return (LayoutOptionWithImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_option_with_image, root, attachToRoot, component);
  }

  @Nullable
  public String getLabel() {
    // Each getter returns null until the matching setter has run.
    return label;
  }

  @Nullable
  public Boolean getIsSelected() {
    return selected;
  }

  @Nullable
  public Boolean getIsChecked() {
    return checked;
  }
}
