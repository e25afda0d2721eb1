/*
 * Binds the form_list_fragment layout, a FrameLayout with the forms RecyclerView and an
 * empty-state view. inflate creates the tree, and bind fetches both children and constructs the
 * binding. If either child is absent, bind throws with the missing view's resource name.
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
 * View binding for the form list.
 */
public final class FormListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerForms;

  @NonNull
  public final View layoutEmptyForms;

  private FormListFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerForms, @NonNull View layoutEmptyForms) {
    this.rootView = rootView;
    this.recyclerForms = recyclerForms;
    this.layoutEmptyForms = layoutEmptyForms;
  }

  /**
   * Returns the root stored by bind; every call hands back the same FrameLayout instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attachment.
   */
  @NonNull
  public static FormListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is looked up first, then the empty view. id reflects the step that failed, so a
    // missing recycler_forms is reported even if layout_empty_forms is also absent.
    missingId: {
      id = R.id.recycler_forms;
      RecyclerView recyclerForms = rootView.findViewById(id);
      if (recyclerForms == null) {
        break missingId;
      }

      id = R.id.layout_empty_forms;
      View layoutEmptyForms = rootView.findViewById(id);
      if (layoutEmptyForms == null) {
        break missingId;
      }

      return new FormListFragmentBinding((FrameLayout) rootView, recyclerForms, layoutEmptyForms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
