/*
 * Binds the complaint_list_fragment layout: a FrameLayout root, a RecyclerView for complaints and
 * an empty-state view. Either inflate overload creates the tree and forwards it to bind, which
 * checks both children and returns a binding only when both exist.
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
 * View binding for the complaint list.
 */
public final class ComplaintListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerComplaint;

  @NonNull
  public final View layoutEmptyComplaints;

  /**
   * Reached only from bind after both lookups succeeded, so every stored reference is non-null.
   */
  private ComplaintListFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerComplaint, @NonNull View layoutEmptyComplaints) {
    this.rootView = rootView;
    this.recyclerComplaint = recyclerComplaint;
    this.layoutEmptyComplaints = layoutEmptyComplaints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards makes the return value the
    // new root rather than the parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.complaint_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return below and falls through to the throw; id then holds whichever
    // of recycler_complaint or layout_empty_complaints was not found.
    missingId: {
      id = R.id.recycler_complaint;
      RecyclerView recyclerComplaint = rootView.findViewById(id);
      if (recyclerComplaint == null) {
        break missingId;
      }

      id = R.id.layout_empty_complaints;
      View layoutEmptyComplaints = rootView.findViewById(id);
      if (layoutEmptyComplaints == null) {
        break missingId;
      }

      return new ComplaintListFragmentBinding((FrameLayout) rootView, recyclerComplaint, layoutEmptyComplaints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
