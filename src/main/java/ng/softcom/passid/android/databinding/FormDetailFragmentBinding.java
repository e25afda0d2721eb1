/*
 * Gives typed access to the stats screen of one form: five cards and six text views for the
 * enrolment, synchronized, successful, pending and failed counts and the device enrolments, plus
 * the Enrol button, all under a ScrollView root. inflate creates the view tree from
 * form_detail_fragment and hands its root to bind; bind looks up all twelve children by id and
 * builds the binding only if every one is found. The fields are final and public, so callers set
 * text and listeners on them directly.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.R;

/**
 * View binding for a form's stats and its Enrol button.
 */
public final class FormDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which overrides the ViewBinding method with the
   * narrower ScrollView return type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardTotalEnrolments;

  @NonNull
  public final TextView textTotalEnrolled;

  @NonNull
  public final TextView textDeviceEnrolments;

  @NonNull
  public final CardView cardTotalSynchronized;

  @NonNull
  public final TextView textTotalSynchronized;

  @NonNull
  public final CardView cardTotalSuccessful;

  @NonNull
  public final TextView textTotalSuccessful;

  @NonNull
  public final CardView cardTotalPending;

  @NonNull
  public final TextView textTotalPending;

  @NonNull
  public final CardView cardTotalFailed;

  @NonNull
  public final TextView textTotalFailed;

  @NonNull
  public final Button buttonEnrol;

  private FormDetailFragmentBinding(@NonNull ScrollView rootView, @NonNull CardView cardTotalEnrolments, @NonNull TextView textTotalEnrolled, @NonNull TextView textDeviceEnrolments, @NonNull CardView cardTotalSynchronized, @NonNull TextView textTotalSynchronized, @NonNull CardView cardTotalSuccessful, @NonNull TextView textTotalSuccessful, @NonNull CardView cardTotalPending, @NonNull TextView textTotalPending, @NonNull CardView cardTotalFailed, @NonNull TextView textTotalFailed, @NonNull Button buttonEnrol) {
    this.rootView = rootView;
    this.cardTotalEnrolments = cardTotalEnrolments;
    this.textTotalEnrolled = textTotalEnrolled;
    this.textDeviceEnrolments = textDeviceEnrolments;
    this.cardTotalSynchronized = cardTotalSynchronized;
    this.textTotalSynchronized = textTotalSynchronized;
    this.cardTotalSuccessful = cardTotalSuccessful;
    this.textTotalSuccessful = textTotalSuccessful;
    this.cardTotalPending = cardTotalPending;
    this.textTotalPending = textTotalPending;
    this.cardTotalFailed = cardTotalFailed;
    this.textTotalFailed = textTotalFailed;
    this.buttonEnrol = buttonEnrol;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout parameters against parent without
    // attaching it; the attach happens below only when asked, and a null parent with
    // attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.form_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a child is missing the break leaves id naming
    // exactly that child; lookups run in declaration order, so the first absent view is the one
    // reported, e.g. a layout missing both text_total_pending and button_enrol reports
    // text_total_pending.
    missingId: {
      id = R.id.card_total_enrolments;
      CardView cardTotalEnrolments = rootView.findViewById(id);
      if (cardTotalEnrolments == null) {
        break missingId;
      }

      id = R.id.text_total_enrolled;
      TextView textTotalEnrolled = rootView.findViewById(id);
      if (textTotalEnrolled == null) {
        break missingId;
      }

      id = R.id.text_device_enrolments;
      TextView textDeviceEnrolments = rootView.findViewById(id);
      if (textDeviceEnrolments == null) {
        break missingId;
      }

      id = R.id.card_total_synchronized;
      CardView cardTotalSynchronized = rootView.findViewById(id);
      if (cardTotalSynchronized == null) {
        break missingId;
      }

      id = R.id.text_total_synchronized;
      TextView textTotalSynchronized = rootView.findViewById(id);
      if (textTotalSynchronized == null) {
        break missingId;
      }

      id = R.id.card_total_successful;
      CardView cardTotalSuccessful = rootView.findViewById(id);
      if (cardTotalSuccessful == null) {
        break missingId;
      }

      id = R.id.text_total_successful;
      TextView textTotalSuccessful = rootView.findViewById(id);
      if (textTotalSuccessful == null) {
        break missingId;
      }

      id = R.id.card_total_pending;
      CardView cardTotalPending = rootView.findViewById(id);
      if (cardTotalPending == null) {
        break missingId;
      }

      id = R.id.text_total_pending;
      TextView textTotalPending = rootView.findViewById(id);
      if (textTotalPending == null) {
        break missingId;
      }

      id = R.id.card_total_failed;
      CardView cardTotalFailed = rootView.findViewById(id);
      if (cardTotalFailed == null) {
        break missingId;
      }

      id = R.id.text_total_failed;
      TextView textTotalFailed = rootView.findViewById(id);
      if (textTotalFailed == null) {
        break missingId;
      }

      id = R.id.button_enrol;
      Button buttonEnrol = rootView.findViewById(id);
      if (buttonEnrol == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast needs the layout's root to be a
      // ScrollView, or it throws ClassCastException.
      return new FormDetailFragmentBinding((ScrollView) rootView, cardTotalEnrolments, textTotalEnrolled, textDeviceEnrolments, cardTotalSynchronized, textTotalSynchronized, cardTotalSuccessful, textTotalSuccessful, cardTotalPending, textTotalPending, cardTotalFailed, textTotalFailed, buttonEnrol);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing card_total_failed shows a name ending in id/card_total_failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
