/*
 * Binds the onboarding_textual_fragment page, exposing its LinearLayout root and one
 * ShapeableImageView. inflate inflates the page without attaching and then optionally adds it to a
 * parent. bind then resolves image_onboarding and throws if it is absent.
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
 * View binding for the first onboarding page.
 */
public final class OnboardingTextualFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although the page is named textual, the only child kept is an image; any text views in the
   * layout are not referenced by this binding.
   */
  @NonNull
  public final ShapeableImageView imageOnboarding;

  private OnboardingTextualFragmentBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imageOnboarding) {
    this.rootView = rootView;
    this.imageOnboarding = imageOnboarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTextualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; without a parent to build params from, the root's own layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTextualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_textual_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTextualFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_onboarding;
      ShapeableImageView imageOnboarding = rootView.findViewById(id);
      if (imageOnboarding == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; otherwise control breaks to the resource-name
      // lookup and the throw.
      return new OnboardingTextualFragmentBinding((LinearLayout) rootView, imageOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
