/*
 * Typed holder for the face capture layout. Its ConstraintLayout root holds two buttons, two
 * cards, two image views, a camera preview, a progress bar, a directions text view and a plain
 * overlay view. Callers inflate the layout or bind an existing root, and both routes end in bind.
 * bind resolves the ten children in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final, so a binding keeps the views of one tree for its life.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.sdk.R;

/**
 * View binding for face capture: camera preview, captured face, directions and buttons.
 */
public final class EnrolmentFaceCaptureFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonRecapture;

  @NonNull
  public final CardView cardPreviewCamera;

  @NonNull
  public final CardView cardFace;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final AppCompatImageView imageFacePreviewPlaceholder;

  @NonNull
  public final PreviewView previewCamera;

  @NonNull
  public final ProgressBar progressFaceCapture;

  @NonNull
  public final TextView textFaceCaptureDirections;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewCameraOverlay;

  /**
   * Private. bind is the only caller and passes the views in the order it looked them up.
   */
  private EnrolmentFaceCaptureFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonContinue, @NonNull Button buttonRecapture, @NonNull CardView cardPreviewCamera, @NonNull CardView cardFace, @NonNull ImageView imageFace, @NonNull AppCompatImageView imageFacePreviewPlaceholder, @NonNull PreviewView previewCamera, @NonNull ProgressBar progressFaceCapture, @NonNull TextView textFaceCaptureDirections, @NonNull View viewCameraOverlay) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonRecapture = buttonRecapture;
    this.cardPreviewCamera = cardPreviewCamera;
    this.cardFace = cardFace;
    this.imageFace = imageFace;
    this.imageFacePreviewPlaceholder = imageFacePreviewPlaceholder;
    this.previewCamera = previewCamera;
    this.progressFaceCapture = progressFaceCapture;
    this.textFaceCaptureDirections = textFaceCaptureDirections;
    this.viewCameraOverlay = viewCameraOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrolmentFaceCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrolmentFaceCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.enrolment_face_capture_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrolmentFaceCaptureFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id holds the one that returned
    // null. The ten checks run in source order and stop at the first failure.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_recapture;
      Button buttonRecapture = rootView.findViewById(id);
      if (buttonRecapture == null) {
        break missingId;
      }

      id = R.id.card_preview_camera;
      CardView cardPreviewCamera = rootView.findViewById(id);
      if (cardPreviewCamera == null) {
        break missingId;
      }

      id = R.id.card_face;
      CardView cardFace = rootView.findViewById(id);
      if (cardFace == null) {
        break missingId;
      }

      id = R.id.image_face;
      ImageView imageFace = rootView.findViewById(id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.image_face_preview_placeholder;
      AppCompatImageView imageFacePreviewPlaceholder = rootView.findViewById(id);
      if (imageFacePreviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.preview_camera;
      PreviewView previewCamera = rootView.findViewById(id);
      if (previewCamera == null) {
        break missingId;
      }

      id = R.id.progress_face_capture;
      ProgressBar progressFaceCapture = rootView.findViewById(id);
      if (progressFaceCapture == null) {
        break missingId;
      }

      id = R.id.text_face_capture_directions;
      TextView textFaceCaptureDirections = rootView.findViewById(id);
      if (textFaceCaptureDirections == null) {
        break missingId;
      }

      id = R.id.view_camera_overlay;
      // This lookup is typed View, so it cannot fail on type. The narrower lookups above throw
      // ClassCastException if a view with their id has another class.
      View viewCameraOverlay = rootView.findViewById(id);
      if (viewCameraOverlay == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root.
      return new EnrolmentFaceCaptureFragmentBinding((ConstraintLayout) rootView, buttonContinue, buttonRecapture, cardPreviewCamera, cardFace, imageFace, imageFacePreviewPlaceholder, previewCamera, progressFaceCapture, textFaceCaptureDirections, viewCameraOverlay);
    }
    // If the camera preview is absent, for example, the message ends in
    // <package>:id/preview_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
