package ng.softcom.passid.android.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for the login screen, with primary and secondary buttons and email and password
 * fields.
 */
public final class AuthLoginFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final ProgressBar progressBar;

  public AuthLoginFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull Button secondaryButton, @NonNull TextInputEditText emailField,
      @NonNull TextInputEditText passwordField, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout given as rootView; the other views are its descendants.
    return rootView;
  }
}
