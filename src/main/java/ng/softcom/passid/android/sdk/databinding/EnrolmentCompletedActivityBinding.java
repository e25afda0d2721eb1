package ng.softcom.passid.android.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the enrolment completed screen, which offers three buttons.
 */
public final class EnrolmentCompletedActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  /**
   * All four arguments are stored as final fields and must not be null.
   */
  public EnrolmentCompletedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull Button secondaryButton, @NonNull Button tertiaryButton) {
    this.rootView = rootView;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
