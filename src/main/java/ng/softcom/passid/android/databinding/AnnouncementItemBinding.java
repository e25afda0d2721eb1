package ng.softcom.passid.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same view set as the detail binding, for one list row: root, title, date and body text.
 */
public final class AnnouncementItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView bodyText;

  /**
   * Title, date and body share a type, so argument order alone decides which field gets which
   * view.
   */
  public AnnouncementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
