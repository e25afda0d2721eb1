/*
 * Binds the onboarding_activity layout under a LinearLayout root: a ViewPager2 for the pages,
 * three indicator views, and Skip and Continue buttons. inflate builds the tree, and bind resolves
 * all six children in order: pager first, then the three indicators, then the two buttons. bind
 * throws on the first missing id, so a returned binding carries every reference.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import ng.softcom.passid.android.R;

/**
 * View binding for the onboarding activity: pager, page dots, Skip and Next.
 */
public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * First of three indicator views, held as plain View and each required by bind; the binding does
   * not track which one is current.
   */
  @NonNull
  public final View iconSlider1;

  @NonNull
  public final View iconSlider2;

  @NonNull
  public final View iconSlider3;

  @NonNull
  public final Button buttonSkip;

  /**
   * Resolved from button_continue; the field name follows the id, not the button's label text.
   */
  @NonNull
  public final Button buttonContinue;

  private OnboardingActivityBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewpager, @NonNull View iconSlider1, @NonNull View iconSlider2, @NonNull View iconSlider3, @NonNull Button buttonSkip, @NonNull Button buttonContinue) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.iconSlider1 = iconSlider1;
    this.iconSlider2 = iconSlider2;
    this.iconSlider3 = iconSlider3;
    this.buttonSkip = buttonSkip;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in sequence; on the first null, the labeled break exits with id naming that
    // view. For example, if only icon_slider_3 is absent, viewpager, icon_slider_1 and
    // icon_slider_2 resolve, the buttons are never looked up, and the message names icon_slider_3.
    missingId: {
      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.icon_slider_1;
      View iconSlider1 = rootView.findViewById(id);
      if (iconSlider1 == null) {
        break missingId;
      }

      id = R.id.icon_slider_2;
      View iconSlider2 = rootView.findViewById(id);
      if (iconSlider2 == null) {
        break missingId;
      }

      id = R.id.icon_slider_3;
      View iconSlider3 = rootView.findViewById(id);
      if (iconSlider3 == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      // Arguments follow constructor order; swapping the icon slider views here would silently
      // misassign indicators, since all three share the View type.
      return new OnboardingActivityBinding((LinearLayout) rootView, viewpager, iconSlider1, iconSlider2, iconSlider3, buttonSkip, buttonContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
