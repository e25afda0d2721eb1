/*
 * Typed holder for the forgot-password screen's views: an app bar with a toolbar, an email field,
 * a reset button and a progress bar under a LinearLayout root. Callers either inflate the layout
 * or bind an existing root. Every path ends in bind, which looks up each view in a fixed order and
 * throws on the first one missing. The fields are final and set once by the private constructor,
 * so a binding always refers to the views of one inflated tree.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import ng.softcom.passid.android.sdk.R;

public final class AuthForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final ProgressBar progressForgotPassword;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AuthForgotPasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull TextInputEditText editEmail, @NonNull Button buttonResetPassword, @NonNull ProgressBar progressForgotPassword) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.editEmail = editEmail;
    this.buttonResetPassword = buttonResetPassword;
    this.progressForgotPassword = progressForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.auth_forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup records its id before searching. A break therefore
    // leaves id naming the first missing view, and the order here decides which one is reported.
    missingId: {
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

      id = R.id.edit_email;
      TextInputEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.button_reset_password;
      Button buttonResetPassword = rootView.findViewById(id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.progress_forgot_password;
      ProgressBar progressForgotPassword = rootView.findViewById(id);
      if (progressForgotPassword == null) {
        break missingId;
      }

      return new AuthForgotPasswordFragmentBinding((LinearLayout) rootView, appbar, toolbar, editEmail, buttonResetPassword, progressForgotPassword);
    }
    // If edit_email is missing, the message reads "Missing required view with ID:
    // <package>:id/edit_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
