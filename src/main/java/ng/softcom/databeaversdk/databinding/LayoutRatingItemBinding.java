/*
 * Declares the icon and caption views and a nullable text variable for the rating item layout. The
 * subclass implements setText. inflate builds R.layout.layout_rating_item through the library's
 * default component, and getText returns the stored value, which is null until it is set.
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

import ng.softcom.databeaversdk.R;

public abstract class LayoutRatingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView caption;

  @Bindable
  protected String mText;

  public LayoutRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.caption = caption;
  }

  public abstract void setText(@Nullable String Text);

  @NonNull
  public static LayoutRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // is only used for layout parameters.
    return ViewDataBinding.<LayoutRatingItemBinding>inflateInternal(inflater, R.layout.layout_rating_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getText() {
    return mText;
  }
}
