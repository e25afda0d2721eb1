/*
 * Binds the record_list_fragment layout: a FrameLayout root, the record RecyclerView and an
 * empty-state view. inflate creates the tree and passes it to bind, which looks up both children.
 * bind returns the binding only if both exist, and otherwise throws with the missing id's resource
 * name.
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
 * View binding for the record list.
 */
public final class RecordListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from recycler_record; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final View layoutEmptyRecords;

  private RecordListFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerRecord, @NonNull View layoutEmptyRecords) {
    this.rootView = rootView;
    this.recyclerRecord = recyclerRecord;
    this.layoutEmptyRecords = layoutEmptyRecords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the returned view is the FrameLayout root and
    // not parent; addView below does the optional attachment.
    View root = inflater.inflate(R.layout.record_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The empty-state view is checked only after the recycler was found; whichever lookup fails
    // first is the one reported.
    missingId: {
      id = R.id.recycler_record;
      RecyclerView recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.layout_empty_records;
      View layoutEmptyRecords = rootView.findViewById(id);
      if (layoutEmptyRecords == null) {
        break missingId;
      }

      return new RecordListFragmentBinding((FrameLayout) rootView, recyclerRecord, layoutEmptyRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
