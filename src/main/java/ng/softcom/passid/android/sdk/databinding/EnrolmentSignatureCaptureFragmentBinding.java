/*
 * Typed holder for the signature capture layout: clear and save buttons and a SignatureView pad
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds
 * the three children by id and throws a NullPointerException naming the first one missing.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.sdk.R;
import ng.softcom.passid.android.sdk.presentation.enrolment.signature.SignatureView;

public final class EnrolmentSignatureCaptureFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button saveButton;

  /**
   * The pad is the module's own SignatureView. A view with this id but any other class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final SignatureView signaturePad;

  private EnrolmentSignatureCaptureFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button clearButton, @NonNull Button saveButton, @NonNull SignatureView signaturePad) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrolmentSignatureCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrolmentSignatureCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout params. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.enrolment_signature_capture_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrolmentSignatureCaptureFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's id. For example, it holds
    // R.id.save_button when only the save button is absent.
    missingId: {
      id = R.id.clear_button;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignatureView signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type throws ClassCastException here.
      return new EnrolmentSignatureCaptureFragmentBinding((ConstraintLayout) rootView, clearButton, saveButton, signaturePad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
