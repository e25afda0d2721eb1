/*
 * Exposes the card view of the upload-image layout and declares no variables to bind. inflate
 * builds R.layout.layout_upload_image through the library's default component and returns the
 * binding for the inflated root.
 */
package ng.softcom.databeaversdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ng.softcom.databeaversdk.R;

public abstract class LayoutUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  public LayoutUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, MaterialCardView cardView, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the card is kept in a field. The image and text views reach the constructor already
    // resolved.
    this.cardView = cardView;
  }

  @NonNull
  public static LayoutUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<LayoutUploadImageBinding>inflateInternal(inflater, R.layout.layout_upload_image, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
