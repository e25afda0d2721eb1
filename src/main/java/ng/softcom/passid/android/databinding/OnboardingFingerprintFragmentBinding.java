package ng.softcom.passid.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the fingerprint onboarding page; only the LinearLayout root is kept as a field.
 */
public final class OnboardingFingerprintFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public OnboardingFingerprintFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageFingerprint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
