/*
 * Declares the views and bindable values of a choice entry layout and leaves the setters to a
 * subclass, which performs the view updates. inflate builds layout_entry_element_choice with the
 * default binding component and returns its binding. The getters return whatever the last setter
 * call stored, which is null until then.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ng.softcom.databeaversdk.R;

/**
 * Holds final references to nine views, set once in the constructor, and five nullable values
 * written by the setters.
 */
public abstract class LayoutEntryElementChoiceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final View dividerView;
    /**
     * Each value stays null until its setter runs, and the getters below return it unchanged.
     */
    @Bindable
    protected String labelText;
    @Bindable
    protected String hintText;
    @Bindable
    protected Boolean iconVisible;
    @Bindable
    protected Boolean contentVisible;
    @Bindable
    protected Boolean inputEnabled;

    /**
     * The views arrive in a fixed order from the subclass, which takes them out of the mapBindings
     * array. _localFieldCount goes straight to ViewDataBinding.
     */
    public LayoutEntryElementChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView
        , AppCompatImageView iconView
        , AppCompatImageView arrowView
        , ConstraintLayout rootLayout
        , RecyclerView optionList
        , AppCompatEditText inputField
        , TextView labelView
        , TextView hintView
        , TextView valueView
        , View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.rootLayout = rootLayout;
        this.optionList = optionList;
        this.inputField = inputField;
        this.labelView = labelView;
        this.hintView = hintView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }
    /**
     * The subclass implements each setter by storing the value, marking it dirty and scheduling a
     * rebind.
     */
    public abstract void setLabelText(@Nullable String LabelText);
    public abstract void setHintText(@Nullable String HintText);
    public abstract void setIsIconVisible(@Nullable Boolean IconVisible);
    public abstract void setIsContentVisible(@Nullable Boolean ContentVisible);
    public abstract void setIsInputEnabled(@Nullable Boolean InputEnabled);
    /**
     * attachToRoot follows LayoutInflater: when true the new layout is added to root, and when
     * false root only supplies layout parameters.
     */
    @NonNull
    public static LayoutEntryElementChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutEntryElementChoiceBinding>inflateInternal(inflater, R.layout.layout_entry_element_choice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Nullable
  public String getLabelText() {
    return labelText;
  }

  @Nullable
  public String getHintText() {
    return hintText;
  }

  /**
   * Returns null, not false, until setIsIconVisible runs. When the subclass updates the view, it
   * treats null as false.
   */
  @Nullable
  public Boolean getIsIconVisible() {
    return iconVisible;
  }

  @Nullable
  public Boolean getIsContentVisible() {
    return contentVisible;
  }

  @Nullable
  public Boolean getIsInputEnabled() {
    return inputEnabled;
  }
}
