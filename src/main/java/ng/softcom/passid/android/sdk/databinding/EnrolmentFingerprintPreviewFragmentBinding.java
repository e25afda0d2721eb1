/*
 * Holds typed references to seventeen views of the enrolment_fingerprint_preview_fragment layout,
 * found by ID: two Buttons, ten ImageViews and five LinearLayouts, plus the LinearLayout at its
 * root. inflate builds the layout from its resource and passes the new root to bind. bind looks
 * every ID up once and only then calls the private constructor. Callers then read the public final
 * fields instead of searching the view tree again, and since an object exists only when every
 * lookup succeeded, none of the fields is null.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ng.softcom.passid.android.sdk.R;

/**
 * Its fields never change, so a binding describes one inflated tree, and a new tree needs a new
 * binding from inflate or bind.
 */
public final class EnrolmentFingerprintPreviewFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so code that only knows the ViewBinding interface
   * can still reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonRecapture;

  /**
   * Four ImageViews under image_left_fingerprint_1 to image_left_fingerprint_4; the right-hand
   * four and the two thumb views follow the same pattern, making ten in all.
   */
  @NonNull
  public final ImageView imageLeftFingerprint1;

  @NonNull
  public final ImageView imageLeftFingerprint2;

  @NonNull
  public final ImageView imageLeftFingerprint3;

  @NonNull
  public final ImageView imageLeftFingerprint4;

  @NonNull
  public final ImageView imageRightFingerprint1;

  @NonNull
  public final ImageView imageRightFingerprint2;

  @NonNull
  public final ImageView imageRightFingerprint3;

  @NonNull
  public final ImageView imageRightFingerprint4;

  @NonNull
  public final ImageView imageThumbFingerprint1;

  @NonNull
  public final ImageView imageThumbFingerprint2;

  /**
   * The five LinearLayouts found by ID below the root; the root itself is held separately in
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutFingerprintPreviewPlaceholder;

  @NonNull
  public final LinearLayout layoutFingerprintsLeft;

  @NonNull
  public final LinearLayout layoutFingerprintsPreview;

  @NonNull
  public final LinearLayout layoutFingerprintsRight;

  @NonNull
  public final LinearLayout layoutFingerprintsThumbs;

  /**
   * Private, so bind is the only way in, and every argument has been checked against null before
   * it reaches a field.
   */
  private EnrolmentFingerprintPreviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue,
      @NonNull Button buttonRecapture,
      @NonNull ImageView imageLeftFingerprint1,
      @NonNull ImageView imageLeftFingerprint2,
      @NonNull ImageView imageLeftFingerprint3,
      @NonNull ImageView imageLeftFingerprint4,
      @NonNull ImageView imageRightFingerprint1,
      @NonNull ImageView imageRightFingerprint2,
      @NonNull ImageView imageRightFingerprint3,
      @NonNull ImageView imageRightFingerprint4,
      @NonNull ImageView imageThumbFingerprint1,
      @NonNull ImageView imageThumbFingerprint2,
      @NonNull LinearLayout layoutFingerprintPreviewPlaceholder,
      @NonNull LinearLayout layoutFingerprintsLeft,
      @NonNull LinearLayout layoutFingerprintsPreview,
      @NonNull LinearLayout layoutFingerprintsRight,
      @NonNull LinearLayout layoutFingerprintsThumbs) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonRecapture = buttonRecapture;
    this.imageLeftFingerprint1 = imageLeftFingerprint1;
    this.imageLeftFingerprint2 = imageLeftFingerprint2;
    this.imageLeftFingerprint3 = imageLeftFingerprint3;
    this.imageLeftFingerprint4 = imageLeftFingerprint4;
    this.imageRightFingerprint1 = imageRightFingerprint1;
    this.imageRightFingerprint2 = imageRightFingerprint2;
    this.imageRightFingerprint3 = imageRightFingerprint3;
    this.imageRightFingerprint4 = imageRightFingerprint4;
    this.imageThumbFingerprint1 = imageThumbFingerprint1;
    this.imageThumbFingerprint2 = imageThumbFingerprint2;
    this.layoutFingerprintPreviewPlaceholder = layoutFingerprintPreviewPlaceholder;
    this.layoutFingerprintsLeft = layoutFingerprintsLeft;
    this.layoutFingerprintsPreview = layoutFingerprintsPreview;
    this.layoutFingerprintsRight = layoutFingerprintsRight;
    this.layoutFingerprintsThumbs = layoutFingerprintsThumbs;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which holds because bind casts the root
   * it receives to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrolmentFingerprintPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since the view is then added through
   * parent.addView.
   */
  @NonNull
  public static EnrolmentFingerprintPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when it attaches it itself, and bind needs the layout's own
    // root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.enrolment_fingerprint_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so each view may sit at any depth, and
   * a tree inflated elsewhere works as long as it holds these IDs.
   */
  @NonNull
  public static EnrolmentFingerprintPreviewFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block, skipping construction and landing on the
    // error code below; checks run in field order, so only the first missing view is reported.
    missingId: {
      // For example, if button_continue is present but button_recapture is not, the second check
      // breaks with id set to R.id.button_recapture, and the message names that resource.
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

      id = R.id.image_left_fingerprint_1;
      ImageView imageLeftFingerprint1 = rootView.findViewById(id);
      if (imageLeftFingerprint1 == null) {
        break missingId;
      }

      id = R.id.image_left_fingerprint_2;
      ImageView imageLeftFingerprint2 = rootView.findViewById(id);
      if (imageLeftFingerprint2 == null) {
        break missingId;
      }

      id = R.id.image_left_fingerprint_3;
      ImageView imageLeftFingerprint3 = rootView.findViewById(id);
      if (imageLeftFingerprint3 == null) {
        break missingId;
      }

      id = R.id.image_left_fingerprint_4;
      ImageView imageLeftFingerprint4 = rootView.findViewById(id);
      if (imageLeftFingerprint4 == null) {
        break missingId;
      }

      id = R.id.image_right_fingerprint_1;
      ImageView imageRightFingerprint1 = rootView.findViewById(id);
      if (imageRightFingerprint1 == null) {
        break missingId;
      }

      id = R.id.image_right_fingerprint_2;
      ImageView imageRightFingerprint2 = rootView.findViewById(id);
      if (imageRightFingerprint2 == null) {
        break missingId;
      }

      id = R.id.image_right_fingerprint_3;
      ImageView imageRightFingerprint3 = rootView.findViewById(id);
      if (imageRightFingerprint3 == null) {
        break missingId;
      }

      id = R.id.image_right_fingerprint_4;
      ImageView imageRightFingerprint4 = rootView.findViewById(id);
      if (imageRightFingerprint4 == null) {
        break missingId;
      }

      id = R.id.image_thumb_fingerprint_1;
      ImageView imageThumbFingerprint1 = rootView.findViewById(id);
      if (imageThumbFingerprint1 == null) {
        break missingId;
      }

      id = R.id.image_thumb_fingerprint_2;
      ImageView imageThumbFingerprint2 = rootView.findViewById(id);
      if (imageThumbFingerprint2 == null) {
        break missingId;
      }

      id = R.id.layout_fingerprint_preview_placeholder;
      LinearLayout layoutFingerprintPreviewPlaceholder = rootView.findViewById(id);
      if (layoutFingerprintPreviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_fingerprints_left;
      LinearLayout layoutFingerprintsLeft = rootView.findViewById(id);
      if (layoutFingerprintsLeft == null) {
        break missingId;
      }

      id = R.id.layout_fingerprints_preview;
      LinearLayout layoutFingerprintsPreview = rootView.findViewById(id);
      if (layoutFingerprintsPreview == null) {
        break missingId;
      }

      id = R.id.layout_fingerprints_right;
      LinearLayout layoutFingerprintsRight = rootView.findViewById(id);
      if (layoutFingerprintsRight == null) {
        break missingId;
      }

      id = R.id.layout_fingerprints_thumbs;
      LinearLayout layoutFingerprintsThumbs = rootView.findViewById(id);
      if (layoutFingerprintsThumbs == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast throws ClassCastException
      // if the root is some other view type.
      return new EnrolmentFingerprintPreviewFragmentBinding((LinearLayout) rootView, buttonContinue, buttonRecapture, imageLeftFingerprint1, imageLeftFingerprint2, imageLeftFingerprint3, imageLeftFingerprint4, imageRightFingerprint1, imageRightFingerprint2, imageRightFingerprint3, imageRightFingerprint4, imageThumbFingerprint1, imageThumbFingerprint2, layoutFingerprintPreviewPlaceholder, layoutFingerprintsLeft, layoutFingerprintsPreview, layoutFingerprintsRight, layoutFingerprintsThumbs);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // ID as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time as a NullPointerException, rather than leaving a null
    // field to fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
