package ng.softcom.passid.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the announcement detail views, so fragments skip repeated
 * findViewById lookups.
 */
public final class AnnouncementDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView bodyText;

  /**
   * The three TextViews are positional and share a type, so swapped arguments still compile.
   */
  public AnnouncementDetailFragmentBinding(@NonNull ConstraintLayout rootView,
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
