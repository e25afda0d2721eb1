/*
 * Typed holder for the login screen's views under a FrameLayout root. Callers either inflate the
 * layout or bind an existing view. Both routes end in bind, which finds the five child views by id
 * in order and builds the binding only when all are present. getRoot returns the same root that
 * bind received.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import ng.softcom.passid.android.sdk.R;

/**
 * View binding for the login screen, with login and forgot-password buttons and email and password
 * fields.
 */
public final class AuthLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonForgotPassword;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Only bind calls this, so every field is non-null once the binding is built.
   */
  private AuthLoginFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button buttonLogin, @NonNull Button buttonForgotPassword, @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editPassword, @NonNull ProgressBar progressLogin) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonForgotPassword = buttonForgotPassword;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.progressLogin = progressLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching. The explicit addView
    // below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that came back null.
    // The checks stop at the first missing view.
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_forgot_password;
      Button buttonForgotPassword = rootView.findViewById(id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.progress_login;
      ProgressBar progressLogin = rootView.findViewById(id);
      if (progressLogin == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AuthLoginFragmentBinding((FrameLayout) rootView, buttonLogin, buttonForgotPassword, editEmail, editPassword, progressLogin);
    }
    // getResourceName gives a name such as <package>:id/edit_password for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
