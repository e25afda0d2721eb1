package ng.softcom.passid.android.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.aceinteract.android.stepper.StepperNavigationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for the enrolment activity that hosts the stepper and toolbar.
 */
public final class EnrolmentActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StepperNavigationView stepperNavigation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * appbar and fragmentContainer are accepted but kept in no field.
   */
  public EnrolmentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull StepperNavigationView stepperNavigation,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.stepperNavigation = stepperNavigation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // rootView and contentLayout are both ConstraintLayouts; this returns rootView, the outer one.
    return rootView;
  }
}
