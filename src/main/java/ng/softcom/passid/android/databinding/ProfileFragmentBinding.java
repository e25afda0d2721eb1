/*
 * Binds the profile_fragment form under a FrameLayout root. It holds a profile image, six text
 * inputs for names, email, phone and address, two autocomplete fields for state and LGA, a save
 * button and a progress bar. The inflate overloads create the tree, and bind resolves all eleven
 * children in declaration order before calling the private constructor. The first id that cannot
 * be found stops the lookups and becomes a NullPointerException naming it, so callers get every
 * reference or none.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import ng.softcom.passid.android.R;

/**
 * View binding for the profile form.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editMiddleName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editPhoneNumber;

  @NonNull
  public final TextInputEditText editAddress;

  /**
   * An AutoCompleteTextView rather than a TextInputEditText, so the field can take an adapter of
   * suggestions; the binding only holds the reference.
   */
  @NonNull
  public final AutoCompleteTextView editState;

  /**
   * Second autocomplete field, resolved right after edit_state; bind treats it as required like
   * every other child.
   */
  @NonNull
  public final AutoCompleteTextView editLga;

  @NonNull
  public final Button buttonSaveChanges;

  @NonNull
  public final ProgressBar progressProfileUpdate;

  /**
   * Twelve parameters in a fixed order matching the fields, which bind passes positionally.
   * Reordering them here without changing the call in bind would store views in the wrong fields.
   * The compiler would not catch this for same-typed neighbours such as the run of
   * TextInputEditText parameters.
   */
  private ProfileFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageProfile, @NonNull TextInputEditText editFirstName, @NonNull TextInputEditText editMiddleName, @NonNull TextInputEditText editLastName, @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editPhoneNumber, @NonNull TextInputEditText editAddress, @NonNull AutoCompleteTextView editState, @NonNull AutoCompleteTextView editLga, @NonNull Button buttonSaveChanges, @NonNull ProgressBar progressProfileUpdate) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.editFirstName = editFirstName;
    this.editMiddleName = editMiddleName;
    this.editLastName = editLastName;
    this.editEmail = editEmail;
    this.editPhoneNumber = editPhoneNumber;
    this.editAddress = editAddress;
    this.editState = editState;
    this.editLga = editLga;
    this.buttonSaveChanges = buttonSaveChanges;
    this.progressProfileUpdate = progressProfileUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout stored by bind, the top of the tree that inflate produced or that
    // was passed to bind.
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the new FrameLayout that bind then
    // searches; attachment, when requested, happens through addView.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups in field order. For example, if edit_email is missing, image_profile and the
    // three name fields resolve, id becomes R.id.edit_email, and the null check breaks out. The
    // lookups from phone number through progress bar never run, and the message ends with the
    // resource name of edit_email.
    missingId: {
      id = R.id.image_profile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      TextInputEditText editFirstName = rootView.findViewById(id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_middle_name;
      TextInputEditText editMiddleName = rootView.findViewById(id);
      if (editMiddleName == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      TextInputEditText editLastName = rootView.findViewById(id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      TextInputEditText editPhoneNumber = rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextInputEditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_state;
      // Typed as AutoCompleteTextView; if the layout holds a different widget under edit_state,
      // the assignment from findViewById fails with ClassCastException rather than the
      // missing-view error.
      AutoCompleteTextView editState = rootView.findViewById(id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.edit_lga;
      AutoCompleteTextView editLga = rootView.findViewById(id);
      if (editLga == null) {
        break missingId;
      }

      id = R.id.button_save_changes;
      Button buttonSaveChanges = rootView.findViewById(id);
      if (buttonSaveChanges == null) {
        break missingId;
      }

      id = R.id.progress_profile_update;
      ProgressBar progressProfileUpdate = rootView.findViewById(id);
      if (progressProfileUpdate == null) {
        break missingId;
      }

      // Positional call matching the constructor; the FrameLayout cast fails with
      // ClassCastException if the root is another type.
      return new ProfileFragmentBinding((FrameLayout) rootView, imageProfile, editFirstName, editMiddleName, editLastName, editEmail, editPhoneNumber, editAddress, editState, editLga, buttonSaveChanges, progressProfileUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
