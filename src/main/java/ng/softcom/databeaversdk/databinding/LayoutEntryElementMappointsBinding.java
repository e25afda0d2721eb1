/*
 * Declares the view handles and bindable state for the map points entry layout, and inflates it
 * with the default data-binding component. Three nullable properties sit in protected fields:
 * editable, label and visible. The subclass's setters write these fields and schedule a rebind.
 * The getters here return the last stored value, or null before any set.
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

import com.google.android.material.button.MaterialButton;

import ng.softcom.databeaversdk.R;

/**
 * Base binding for the map points entry layout. Here startCapture is a button, not a text view, and the
 * bound label is shown in value.
 */
public abstract class LayoutEntryElementMappointsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final MaterialButton clear;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Boolean mVisible;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final MaterialButton startCapture;

  @NonNull
  public final TextView value;

  /**
   * The captured_points view is stored as titleLabel, so that field holds the view bound to the
   * captured_points id.
   */
  public LayoutEntryElementMappointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView firstImageView, AppCompatImageView appCompatImageView2,
      TextView captured_points, MaterialButton clear, MaterialButton startCapture,
      TextView captionLabel, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.titleLabel = captured_points;
    this.clear = clear;
    this.startCapture = startCapture;
    this.captionLabel = captionLabel;
    this.value = value;
  }

  public abstract void setIsEditable(@Nullable Boolean editable);

  public abstract void setLabel(@Nullable String label);

  public abstract void setIsVisible(@Nullable Boolean visible);

  /**
   * parent may be null. With attachToParent true, the inflated root is added to parent, as with
   * LayoutInflater.
   */
  @NonNull
  public static LayoutEntryElementMappointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<LayoutEntryElementMappointsBinding>inflateInternal(inflater, R.layout.layout_entry_element_mappoints, parent, attachToParent, component);
  }

  /**
   * Null until setIsEditable is called; the views are not consulted.
   */
  @Nullable
  public Boolean getIsEditable() {
    return mEditable;
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Nullable
  public Boolean getIsVisible() {
    return mVisible;
  }
}
