/*
 * Binds the complaint_add_fragment layout, exposing the title and description inputs, the submit
 * button and a progress bar under a FrameLayout root. inflate produces the tree, and bind resolves
 * the four children in declaration order before building the object. If any child is absent, bind
 * throws with the resource name of the first one it could not find, so no half-built binding is
 * returned.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import ng.softcom.passid.android.R;

/**
 * View binding for the new complaint form.
 */
public final class ComplaintAddFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText editTitle;

  @NonNull
  public final TextInputEditText editDescription;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Progress indicator in the same FrameLayout as the form; the binding only holds the reference
   * and leaves its visibility to the caller.
   */
  @NonNull
  public final ProgressBar progressAddComplaint;

  private ComplaintAddFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText editTitle, @NonNull TextInputEditText editDescription, @NonNull Button buttonSubmit, @NonNull ProgressBar progressAddComplaint) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.editDescription = editDescription;
    this.buttonSubmit = buttonSubmit;
    this.progressAddComplaint = progressAddComplaint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without layout params from a container, and
   * nothing is attached.
   */
  @NonNull
  public static ComplaintAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintAddFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, description, submit button, progress bar. The first null
    // result ends the block with id still holding that view's id. For example, a layout lacking
    // only button_submit reports button_submit, and the progress_add_complaint lookup never runs.
    missingId: {
      id = R.id.edit_title;
      TextInputEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_description;
      TextInputEditText editDescription = rootView.findViewById(id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.progress_add_complaint;
      ProgressBar progressAddComplaint = rootView.findViewById(id);
      if (progressAddComplaint == null) {
        break missingId;
      }

      return new ComplaintAddFragmentBinding((FrameLayout) rootView, editTitle, editDescription, buttonSubmit, progressAddComplaint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
