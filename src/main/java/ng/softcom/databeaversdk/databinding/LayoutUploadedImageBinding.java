/*
 * Holds the two views of the uploaded-image layout: an image view and the card named removeImage.
 * It declares no variables. inflate builds R.layout.layout_uploaded_image through the library's
 * default component and returns the binding for the inflated root.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ng.softcom.databeaversdk.R;

public abstract class LayoutUploadedImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final MaterialCardView removeImage;

  public LayoutUploadedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, MaterialCardView removeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views arrive already resolved from the subclass's slot array. They are stored as given,
    // with no tag changes or bindings at this level.
    this.appCompatImageView2 = appCompatImageView2;
    this.removeImage = removeImage;
  }

  @NonNull
  public static LayoutUploadedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<LayoutUploadedImageBinding>inflateInternal(inflater, R.layout.layout_uploaded_image, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
