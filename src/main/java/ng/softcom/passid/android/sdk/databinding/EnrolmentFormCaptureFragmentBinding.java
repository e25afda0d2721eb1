/*
 * Typed holder for the form review layout: a ConstraintLayout root with two buttons, a no-response
 * layout and a recycler of entry elements. Callers inflate or bind, and both routes end in bind.
 * bind finds the four children in order and returns a binding only when all are present; otherwise
 * it throws with the first missing id.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.sdk.R;

/**
 * View binding for form review: the captured answers with recapture and continue buttons.
 */
public final class EnrolmentFormCaptureFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRecapture;

  @NonNull
  public final Button buttonContinue;

  /**
   * Looked up as a LinearLayout; a view with this id but another class throws ClassCastException
   * in bind.
   */
  @NonNull
  public final LinearLayout layoutNoResponse;

  @NonNull
  public final RecyclerView recyclerEntryElements;

  private EnrolmentFormCaptureFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRecapture, @NonNull Button buttonContinue, @NonNull LinearLayout layoutNoResponse, @NonNull RecyclerView recyclerEntryElements) {
    this.rootView = rootView;
    this.buttonRecapture = buttonRecapture;
    this.buttonContinue = buttonContinue;
    this.layoutNoResponse = layoutNoResponse;
    this.recyclerEntryElements = recyclerEntryElements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrolmentFormCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of inflate(inflater, null, false): the root is left detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrolmentFormCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent give layout params without attaching. The addView below
    // attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.enrolment_form_capture_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrolmentFormCaptureFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so after a break id names the child that came back null. The
    // order is recapture, continue, no response, recycler.
    missingId: {
      id = R.id.button_recapture;
      Button buttonRecapture = rootView.findViewById(id);
      if (buttonRecapture == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.layout_no_response;
      LinearLayout layoutNoResponse = rootView.findViewById(id);
      if (layoutNoResponse == null) {
        break missingId;
      }

      id = R.id.recycler_entry_elements;
      RecyclerView recyclerEntryElements = rootView.findViewById(id);
      if (recyclerEntryElements == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new EnrolmentFormCaptureFragmentBinding((ConstraintLayout) rootView, buttonRecapture, buttonContinue, layoutNoResponse, recyclerEntryElements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
