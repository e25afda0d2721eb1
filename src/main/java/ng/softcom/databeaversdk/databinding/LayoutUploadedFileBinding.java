/*
 * Declares the remove icon, the card and the file-name text view of the uploaded-file layout. It
 * also declares two nullable variables, visible and fileName, whose setters the subclass
 * implements. inflate builds R.layout.layout_uploaded_file with the library's default component.
 * The getters return the last stored values, which are null until set.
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

public abstract class LayoutUploadedFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView removeFile;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView fileNameView;

  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected String mFileName;

  public LayoutUploadedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, MaterialCardView cardView, TextView fileNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view passed in as imageView is exposed under the field name removeFile.
    this.removeFile = imageView;
    this.cardView = cardView;
    this.fileNameView = fileNameView;
  }

  public abstract void setVisible(@Nullable Boolean Visible);

  public abstract void setFileName(@Nullable String FileName);

  @NonNull
  public static LayoutUploadedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<LayoutUploadedFileBinding>inflateInternal(inflater, R.layout.layout_uploaded_file, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @Nullable
  public String getFileName() {
    return mFileName;
  }
}
