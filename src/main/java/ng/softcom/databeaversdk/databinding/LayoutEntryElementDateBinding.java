/*
 * Declares the views and bindable values of a date entry layout: an icon flag, a button-enabled
 * flag, a title and a value text. A subclass implements the setters that push these into the
 * views. inflate builds layout_entry_element_date with the default binding component, and the
 * getters return the last stored values, which are null until set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ng.softcom.databeaversdk.R;

/**
 * Keeps six final view references, assigned once in the constructor, and four nullable bound
 * values.
 */
public abstract class LayoutEntryElementDateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView buttonIcon;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @Bindable
    protected Boolean iconVisible;
    @Bindable
    protected Boolean buttonEnabled;
    @Bindable
    protected String titleText;
    @Bindable
    protected String valueText;

    /**
     * Stores the six views the subclass passes in, which it takes from fixed slots of the
     * mapBindings array.
     */
    public LayoutEntryElementDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView buttonIcon
        , AppCompatImageView iconView
        , ConstraintLayout rootLayout
        , MaterialButton actionButton
        , TextView titleView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonIcon = buttonIcon;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    /**
     * Implemented by the subclass, which stores the value, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setIsButtonEnabled(@Nullable Boolean ButtonEnabled);
    public abstract void setTitleText(@Nullable String TitleText);
    public abstract void setIsIconVisible(@Nullable Boolean IconVisible);
    public abstract void setValueText(@Nullable String ValueText);
    /**
     * attachToRoot has LayoutInflater meaning: true adds the layout to root, and false only uses
     * root for layout parameters.
     */
    @NonNull
    public static LayoutEntryElementDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutEntryElementDateBinding>inflateInternal(inflater, R.layout.layout_entry_element_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  /**
   * Null until setIsIconVisible runs. The subclass treats null as false and hides the icon.
   */
  @Nullable
  public Boolean getIsIconVisible() {
    return iconVisible;
  }

  @Nullable
  public Boolean getIsButtonEnabled() {
    return buttonEnabled;
  }

  @Nullable
  public String getTitleText() {
    return titleText;
  }

  @Nullable
  public String getValueText() {
    return valueText;
  }
}
