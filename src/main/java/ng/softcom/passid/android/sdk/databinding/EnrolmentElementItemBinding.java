/*
 * Typed holder for one element row: a LinearLayout with an image and two text views. A row is made
 * either by inflating the item layout, optionally under a parent, or by binding an existing row
 * view. Both routes end in bind, which requires all three children.
 */
package ng.softcom.passid.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.sdk.R;

/**
 * View binding for one enrolment element row: question, answer and image.
 */
public final class EnrolmentElementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageElement;

  @NonNull
  public final TextView textElementQuestion;

  @NonNull
  public final TextView textElementAnswer;

  /**
   * Only bind constructs this, so each field refers to a view found from rootView.
   */
  private EnrolmentElementItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageElement, @NonNull TextView textElementQuestion, @NonNull TextView textElementAnswer) {
    this.rootView = rootView;
    this.imageElement = imageElement;
    this.textElementQuestion = textElementQuestion;
    this.textElementAnswer = textElementAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrolmentElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrolmentElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only provides layout params. Attaching, when
    // asked, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.enrolment_element_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrolmentElementItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was null. The
    // exception then names that view through getResourceName.
    missingId: {
      id = R.id.image_element;
      ImageView imageElement = rootView.findViewById(id);
      if (imageElement == null) {
        break missingId;
      }

      id = R.id.text_element_question;
      TextView textElementQuestion = rootView.findViewById(id);
      if (textElementQuestion == null) {
        break missingId;
      }

      id = R.id.text_element_answer;
      TextView textElementAnswer = rootView.findViewById(id);
      if (textElementAnswer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new EnrolmentElementItemBinding((LinearLayout) rootView, imageElement, textElementQuestion, textElementAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
