/*
 * Declares the card view and a nullable clickable flag for the upload-file layout. The subclass
 * turns the flag into the card's clickable and focusable state. inflate builds
 * R.layout.layout_upload_file with the library's default component. getClickable returns the
 * stored Boolean, which may be null even though the binding treats null as false.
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

import com.google.android.material.card.MaterialCardView;

import ng.softcom.databeaversdk.R;

public abstract class LayoutUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @Bindable
  protected Boolean mClickable;

  public LayoutUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, MaterialCardView cardView, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the card is stored. The resolved image and text views reach the constructor but are not
    // held in fields.
    this.cardView = cardView;
  }

  public abstract void setClickable(@Nullable Boolean Clickable);

  @NonNull
  public static LayoutUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<LayoutUploadFileBinding>inflateInternal(inflater, R.layout.layout_upload_file, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Boolean getClickable() {
    return mClickable;
  }
}
