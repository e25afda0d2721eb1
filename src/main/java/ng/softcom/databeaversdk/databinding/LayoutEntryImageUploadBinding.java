/*
 * Holds typed references to the icon, image list and two text views of
 * R.layout.layout_entry_image_upload, plus the title, description and visible values bound into
 * them. inflate builds the binding from that layout with the default DataBindingComponent.
 * Concrete setters in LayoutEntryImageUploadBindingImpl store the values and schedule updates, and
 * the getters return whatever was stored last.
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
import androidx.recyclerview.widget.RecyclerView;

import ng.softcom.databeaversdk.R;

public abstract class LayoutEntryImageUploadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @Bindable
  protected String title;

  @Bindable
  protected String description;

  @Bindable
  protected Boolean visible;

  public LayoutEntryImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView icon, RecyclerView imageList,
      TextView titleView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageList = imageList;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  /**
   * Each setter accepts null; LayoutEntryImageUploadBindingImpl stores the value and marks the
   * matching view for update.
   */
  public abstract void setDescription(@Nullable String description);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static LayoutEntryImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast relies on the layout producing a binding of this type; root and attachToRoot pass
    // through unchanged.
    return (LayoutEntryImageUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_entry_image_upload, root, attachToRoot, component);
  }

  @Nullable
  public String getTitle() {
    // Each getter returns null until the matching setter has run.
    return title;
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }
}
