package ng.softcom.passid.android.sdk.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ng.softcom.passid.android.sdk.presentation.enrolment.signature.SignatureView;

/**
 * View binding for signature capture: the SignatureView pad plus clear and save buttons.
 */
public final class EnrolmentSignatureCaptureFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SignatureView signaturePad;

  /**
   * signaturePad must be this module's SignatureView type; all arguments are non-null.
   */
  public EnrolmentSignatureCaptureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearButton, @NonNull Button saveButton,
      @NonNull SignatureView signaturePad) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
