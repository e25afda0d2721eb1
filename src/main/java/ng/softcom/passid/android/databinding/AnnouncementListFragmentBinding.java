/*
 * Binds the announcement_list_fragment layout: a FrameLayout root holding the announcements
 * RecyclerView and a separate view for the empty state. Both inflate overloads end in bind. bind
 * resolves the recycler first and the empty-state view second, and throws on the first id it
 * cannot find.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.R;

/**
 * View binding for the announcement list.
 */
public final class AnnouncementListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerAnnouncement;

  /**
   * Typed as plain View, so any widget can serve as the empty state in the layout; it is required,
   * just like the recycler.
   */
  @NonNull
  public final View layoutEmptyAnnouncements;

  private AnnouncementListFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerAnnouncement, @NonNull View layoutEmptyAnnouncements) {
    this.rootView = rootView;
    this.recyclerAnnouncement = recyclerAnnouncement;
    this.layoutEmptyAnnouncements = layoutEmptyAnnouncements;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.announcement_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_announcement;
      RecyclerView recyclerAnnouncement = rootView.findViewById(id);
      if (recyclerAnnouncement == null) {
        break missingId;
      }

      id = R.id.layout_empty_announcements;
      View layoutEmptyAnnouncements = rootView.findViewById(id);
      if (layoutEmptyAnnouncements == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type makes bind fail
      // with ClassCastException even when every child id is present.
      return new AnnouncementListFragmentBinding((FrameLayout) rootView, recyclerAnnouncement, layoutEmptyAnnouncements);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
