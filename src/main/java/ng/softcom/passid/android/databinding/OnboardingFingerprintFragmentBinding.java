/*
 * Binds the onboarding_fingerprint_fragment page: a LinearLayout root with one ShapeableImageView
 * for the fingerprint image. inflate creates the page, and bind looks up that single image. bind
 * returns the binding, or throws with the id's resource name if the layout lacks it.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import ng.softcom.passid.android.R;

/**
 * View binding for the third onboarding page.
 */
public final class OnboardingFingerprintFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageFingerprint;

  /**
   * Only bind calls this, after image_fingerprint was found, so imageFingerprint is never null on
   * a built instance.
   */
  private OnboardingFingerprintFragmentBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imageFingerprint) {
    this.rootView = rootView;
    this.imageFingerprint = imageFingerprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFingerprintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFingerprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_fingerprint_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFingerprintFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child, the labeled block holds a single lookup; a null result jumps straight to
      // the throw with id still image_fingerprint.
      id = R.id.image_fingerprint;
      ShapeableImageView imageFingerprint = rootView.findViewById(id);
      if (imageFingerprint == null) {
        break missingId;
      }

      return new OnboardingFingerprintFragmentBinding((LinearLayout) rootView, imageFingerprint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
