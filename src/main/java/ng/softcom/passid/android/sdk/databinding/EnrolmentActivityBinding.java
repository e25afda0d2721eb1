/*
 * Typed holder for the enrolment activity layout. Its ConstraintLayout root contains an inner root
 * layout, an app bar with a toolbar, a stepper navigation view and a fragment container for the
 * steps. Callers inflate or bind, and both routes end in bind, which resolves the five views in
 * order and throws on the first missing one.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.aceinteract.android.stepper.StepperNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import ng.softcom.passid.android.sdk.R;

public final class EnrolmentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.root_layout. View.findViewById also matches the root itself, so this may be the
   * same view as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StepperNavigationView stepper;

  @NonNull
  public final FragmentContainerView frameStepper;

  private EnrolmentActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull StepperNavigationView stepper, @NonNull FragmentContainerView frameStepper) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.stepper = stepper;
    this.frameStepper = frameStepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrolmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrolmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params. Passing
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.enrolment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrolmentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view. A
    // missing stepper, for example, is reported as <package>:id/stepper.
    missingId: {
      id = R.id.root_layout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.stepper;
      StepperNavigationView stepper = rootView.findViewById(id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.frame_stepper;
      FragmentContainerView frameStepper = rootView.findViewById(id);
      if (frameStepper == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type throws
      // ClassCastException.
      return new EnrolmentActivityBinding((ConstraintLayout) rootView, rootLayout, appbar, toolbar, stepper, frameStepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
