package ng.softcom.passid.android.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for face capture: camera preview, guide overlay, captured image, status and
 * progress.
 */
public final class EnrolmentFaceCaptureFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final CardView guideCard;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final AppCompatImageView overlayImage;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View view;

  public EnrolmentFaceCaptureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button captureButton, @NonNull Button secondaryButton,
      @NonNull CardView previewCard, @NonNull CardView guideCard, @NonNull ImageView faceImage,
      @NonNull AppCompatImageView overlayImage, @NonNull PreviewView cameraPreview,
      @NonNull ProgressBar progressBar, @NonNull TextView statusText, @NonNull View view) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.secondaryButton = secondaryButton;
    this.previewCard = previewCard;
    this.guideCard = guideCard;
    this.faceImage = faceImage;
    this.overlayImage = overlayImage;
    this.cameraPreview = cameraPreview;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout given as rootView, not either CardView.
    return rootView;
  }
}
