/*
 * Gives typed access to the six children of one record row under a LinearLayout root: title,
 * creation time, sync status badge and text, message and the enrol-child button. inflate builds
 * the row from record_item and passes it to bind, which finds each child by id in order and
 * returns a new binding, or throws NullPointerException naming the first missing id.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.R;

/**
 * View binding for one row of the record list.
 */
public final class RecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textCreatedAt;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup;
   * callers that need more than View methods must cast.
   */
  @NonNull
  public final View badgeSyncStatus;

  @NonNull
  public final TextView textSyncStatus;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final Button buttonEnrolChild;

  private RecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView textCreatedAt, @NonNull View badgeSyncStatus, @NonNull TextView textSyncStatus, @NonNull TextView textMessage, @NonNull Button buttonEnrolChild) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textCreatedAt = textCreatedAt;
    this.badgeSyncStatus = badgeSyncStatus;
    this.textSyncStatus = textSyncStatus;
    this.textMessage = textMessage;
    this.buttonEnrolChild = buttonEnrolChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the row itself is returned; when attachment is asked
    // for, it is added to parent afterwards, which needs parent non-null.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id set to that lookup's id; the constructor call is
    // reached only when all six are found.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_created_at;
      TextView textCreatedAt = rootView.findViewById(id);
      if (textCreatedAt == null) {
        break missingId;
      }

      id = R.id.badge_sync_status;
      View badgeSyncStatus = rootView.findViewById(id);
      if (badgeSyncStatus == null) {
        break missingId;
      }

      id = R.id.text_sync_status;
      TextView textSyncStatus = rootView.findViewById(id);
      if (textSyncStatus == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.button_enrol_child;
      Button buttonEnrolChild = rootView.findViewById(id);
      if (buttonEnrolChild == null) {
        break missingId;
      }

      return new RecordItemBinding((LinearLayout) rootView, textTitle, textCreatedAt, badgeSyncStatus, textSyncStatus, textMessage, buttonEnrolChild);
    }
    // The message names the resource, so a layout without text_message throws with text_message in
    // its text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
