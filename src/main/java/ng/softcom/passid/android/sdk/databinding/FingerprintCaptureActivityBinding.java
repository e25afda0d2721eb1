/*
 * Typed holder for the fingerprint capture activity layout. Its LinearLayout root holds an app bar
 * and toolbar, finger and status icons, a content layout, a progress bar and a message text.
 * Callers inflate or bind, and both routes end in bind, which resolves seven views in order and
 * throws a NullPointerException naming the first missing id. Both rootView and the constructor are
 * public, so code can also build a binding directly from views it already holds, without the
 * checks in bind.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ng.softcom.passid.android.sdk.R;

public final class FingerprintCaptureActivityBinding implements ViewBinding {
  /**
   * Public, so callers can read the root either here or through getRoot.
   */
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
   * bind requires appbar and passes it here, but no field keeps it, so callers cannot reach it
   * through the binding.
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
    // Declared to return View, so callers that need a LinearLayout use the rootView field instead.
    return rootView;
  }

  @NonNull
  public static FingerprintCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fingerprint_capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintCaptureActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appbar first and toolbar last. id holds the last id tried, so a missing
    // status_icon, for example, is reported as <package>:id/status_icon.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.finger_icon;
      ImageView fingerIcon = rootView.findViewById(id);
      if (fingerIcon == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FingerprintCaptureActivityBinding((LinearLayout) rootView, appbar, fingerIcon,
          statusIcon, contentLayout, progressBar, messageText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
