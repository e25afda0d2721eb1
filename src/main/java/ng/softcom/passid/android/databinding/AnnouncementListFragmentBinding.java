package ng.softcom.passid.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the announcement list screen: a FrameLayout root, a LinearLayout container and the
 * RecyclerView.
 */
public final class AnnouncementListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public AnnouncementListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the FrameLayout given to the constructor; this is the view the fragment attaches.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
