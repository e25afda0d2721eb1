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

public final class OnboardingTextualFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public OnboardingTextualFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageOnboarding) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTextualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view, while parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.onboarding_textual_fragment, parent, false);
    // The view is attached by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    ShapeableImageView imageOnboarding = (ShapeableImageView) root.findViewById(R.id.image_onboarding);
    // Fails fast with the missing view's resource name.
    if (imageOnboarding == null) {
      String missingId = root.getResources().getResourceName(R.id.image_onboarding);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a LinearLayout, or this cast throws.
    return new OnboardingTextualFragmentBinding((LinearLayout) root, imageOnboarding);
  }
}
