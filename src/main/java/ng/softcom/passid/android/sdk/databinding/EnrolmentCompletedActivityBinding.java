/*
 * Typed holder for the enrolment-completed screen: three buttons under a LinearLayout root.
 * inflate creates the view tree, and bind looks the buttons up by id. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.sdk.R;

public final class EnrolmentCompletedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEnrolAgain;

  @NonNull
  public final Button buttonEnrolChild;

  @NonNull
  public final Button buttonGoBack;

  /**
   * Private, and reached only through bind once all three buttons are found.
   */
  private EnrolmentCompletedActivityBinding(@NonNull LinearLayout rootView, @NonNull Button buttonEnrolAgain, @NonNull Button buttonEnrolChild, @NonNull Button buttonGoBack) {
    this.rootView = rootView;
    this.buttonEnrolAgain = buttonEnrolAgain;
    this.buttonEnrolChild = buttonEnrolChild;
    this.buttonGoBack = buttonGoBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrolmentCompletedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrolmentCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params. The addView below attaches
    // only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.enrolment_completed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrolmentCompletedActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order enrol again, enrol child, go back. id always holds the last id
    // tried, so the message names the first missing button.
    missingId: {
      id = R.id.button_enrol_again;
      Button buttonEnrolAgain = rootView.findViewById(id);
      if (buttonEnrolAgain == null) {
        break missingId;
      }

      id = R.id.button_enrol_child;
      Button buttonEnrolChild = rootView.findViewById(id);
      if (buttonEnrolChild == null) {
        break missingId;
      }

      id = R.id.button_go_back;
      Button buttonGoBack = rootView.findViewById(id);
      if (buttonGoBack == null) {
        break missingId;
      }

      return new EnrolmentCompletedActivityBinding((LinearLayout) rootView, buttonEnrolAgain, buttonEnrolChild, buttonGoBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
