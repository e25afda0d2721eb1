/*
 * Holds direct references to the views of one complaint row so callers reach them without repeated
 * lookups. inflate builds the row from its layout and passes the root to bind, which finds each
 * required child by id in a fixed order and either returns a binding or throws naming the first
 * missing id. Nothing is cached between calls, so each inflate or bind makes a new instance.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.R;

/**
 * View binding for one row of the complaint list.
 */
public final class ComplaintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textCreatedAt;

  @NonNull
  public final TextView textCommentCount;

  @NonNull
  public final CardView cardStatus;

  private ComplaintItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView textDescription, @NonNull TextView textCreatedAt, @NonNull TextView textCommentCount, @NonNull CardView cardStatus) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.textCreatedAt = textCreatedAt;
    this.textCommentCount = textCommentCount;
    this.cardStatus = cardStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the row itself is returned rather than the
    // parent, then adds it by hand if asked; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.complaint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor with id still holding that
    // lookup's id; a row lacking text_created_at stops on the third check and reports that id.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_created_at;
      TextView textCreatedAt = rootView.findViewById(id);
      if (textCreatedAt == null) {
        break missingId;
      }

      id = R.id.text_comment_count;
      TextView textCommentCount = rootView.findViewById(id);
      if (textCommentCount == null) {
        break missingId;
      }

      id = R.id.card_status;
      CardView cardStatus = rootView.findViewById(id);
      if (cardStatus == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ComplaintItemBinding((LinearLayout) rootView, textTitle, textDescription, textCreatedAt, textCommentCount, cardStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
