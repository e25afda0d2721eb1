package ng.softcom.passid.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the onboarding activity: a ViewPager2, previous and next buttons and three plain
 * View indicators.
 */
public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final View indicatorOne;

  @NonNull
  public final View indicatorTwo;

  @NonNull
  public final View indicatorThree;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The buttons and the indicators share types, so swapped positions compile; getRoot() returns
   * the LinearLayout.
   */
  public OnboardingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button previousButton, @NonNull Button nextButton, @NonNull View indicatorOne,
      @NonNull View indicatorTwo, @NonNull View indicatorThree, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.indicatorOne = indicatorOne;
    this.indicatorTwo = indicatorTwo;
    this.indicatorThree = indicatorThree;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
