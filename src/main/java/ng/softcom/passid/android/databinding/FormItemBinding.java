/*
 * Binds one form_item card: a CardView root with an inner layout, the form name, a status badge
 * container with its status text, and an enrolled total. A row is created by inflate and resolved
 * by bind. bind walks the five child ids in field order and aborts with a NullPointerException
 * naming the first absent one. Only a complete set reaches the private constructor.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.R;

/**
 * View binding for one row of the form list.
 */
public final class FormItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView textFormName;

  /**
   * Container of the status badge, held apart from textFormStatus so the container itself can be
   * reached, not only its text.
   */
  @NonNull
  public final FrameLayout badgeFormStatus;

  @NonNull
  public final TextView textFormStatus;

  @NonNull
  public final TextView textTotalEnrolled;

  private FormItemBinding(@NonNull CardView rootView, @NonNull LinearLayout layoutCard, @NonNull TextView textFormName, @NonNull FrameLayout badgeFormStatus, @NonNull TextView textFormStatus, @NonNull TextView textTotalEnrolled) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.textFormName = textFormName;
    this.badgeFormStatus = badgeFormStatus;
    this.textFormStatus = textFormStatus;
    this.textTotalEnrolled = textTotalEnrolled;
  }

  /**
   * Returns the CardView itself, narrowing ViewBinding's View return type so callers get CardView
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachment is left to the addView step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in a row, each storing its id first so the throw after the block can name it.
    // For example, with layout_card and text_form_name found but badge_form_status missing, the
    // last two lookups are skipped and the message names badge_form_status.
    missingId: {
      id = R.id.layout_card;
      LinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.text_form_name;
      TextView textFormName = rootView.findViewById(id);
      if (textFormName == null) {
        break missingId;
      }

      id = R.id.badge_form_status;
      FrameLayout badgeFormStatus = rootView.findViewById(id);
      if (badgeFormStatus == null) {
        break missingId;
      }

      id = R.id.text_form_status;
      TextView textFormStatus = rootView.findViewById(id);
      if (textFormStatus == null) {
        break missingId;
      }

      id = R.id.text_total_enrolled;
      TextView textTotalEnrolled = rootView.findViewById(id);
      if (textTotalEnrolled == null) {
        break missingId;
      }

      // A form_item layout whose root is any type other than CardView fails here with
      // ClassCastException, after all lookups have passed.
      return new FormItemBinding((CardView) rootView, layoutCard, textFormName, badgeFormStatus, textFormStatus, textTotalEnrolled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
