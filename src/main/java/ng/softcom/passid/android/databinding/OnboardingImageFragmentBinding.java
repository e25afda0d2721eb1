package ng.softcom.passid.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the image onboarding page; only the LinearLayout root is kept as a field.
 */
public final class OnboardingImageFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public OnboardingImageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageOnboarding) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
