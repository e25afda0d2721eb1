package ng.softcom.passid.android.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for fingerprint capture: finger and status icons, message text, progress and
 * toolbar.
 */
public final class FingerprintCaptureActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView fingerIcon;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * appbar is accepted but kept in no field, so it cannot be reached through this binding.
   */
  public FingerprintCaptureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView fingerIcon,
      @NonNull AppCompatImageView statusIcon, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView messageText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fingerIcon = fingerIcon;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // rootView and contentLayout are both LinearLayouts; this returns rootView, the outer one.
    return rootView;
  }
}
