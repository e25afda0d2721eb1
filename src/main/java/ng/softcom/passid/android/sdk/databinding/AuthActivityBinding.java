/*
 * Wraps the auth activity layout, whose FrameLayout root holds one required fragment container.
 * Callers either inflate the layout or bind an existing root. Both paths end in bind, which finds
 * the container by id and throws if it is missing.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.sdk.R;

/**
 * View binding for the auth activity: the host of the sign-in screens.
 */
public final class AuthActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostAuth;

  private AuthActivityBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navHostAuth) {
    this.rootView = rootView;
    this.navHostAuth = navHostAuth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens below.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_auth;
      FragmentContainerView navHostAuth = rootView.findViewById(id);
      if (navHostAuth == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new AuthActivityBinding((FrameLayout) rootView, navHostAuth);
    }
    // The id of the failed lookup becomes its resource name, for example
    // <package>:id/nav_host_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
