/*
 * Declares the views and bindable values of a file upload entry: a title, a value text and an icon
 * flag, with a RecyclerView for images. A subclass implements the setters that update the views.
 * inflate builds layout_entry_element_file_upload with the default binding component, and the
 * getters return the stored values, null until set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ng.softcom.databeaversdk.R;

/**
 * Holds four view references and three nullable bound values. The root layout reference lives in
 * the subclass.
 */
public abstract class LayoutEntryElementFileUploadBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @Bindable
    protected String titleText;
    @Bindable
    protected String valueText;
    @Bindable
    protected Boolean iconVisible;

    /**
     * Stores four of the views the subclass passes in, in the order it takes them from the
     * mapBindings array.
     */
    public LayoutEntryElementFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView
        , AppCompatImageView iconView
        , RecyclerView imageList
        , TextView titleView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.imageList = imageList;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setTitleText(@Nullable String TitleText);
    public abstract void setValueText(@Nullable String ValueText);
    public abstract void setIsIconVisible(@Nullable Boolean IconVisible);
    /**
     * attachToRoot follows LayoutInflater: true adds the layout to root, and false uses root only
     * for layout parameters.
     */
    @NonNull
    public static LayoutEntryElementFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutEntryElementFileUploadBinding>inflateInternal(inflater, R.layout.layout_entry_element_file_upload, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Nullable
  public String getTitleText() {
    return titleText;
  }

  @Nullable
  public String getValueText() {
    return valueText;
  }

  /**
   * Null until setIsIconVisible runs, and the subclass shows a null value as a hidden icon.
   */
  @Nullable
  public Boolean getIsIconVisible() {
    return iconVisible;
  }
}
