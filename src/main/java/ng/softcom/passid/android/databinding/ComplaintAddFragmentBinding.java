package ng.softcom.passid.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the complaint form: subject and description inputs, a submit button and a progress
 * bar.
 */
public final class ComplaintAddFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText subjectInput;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Subject and description are both TextInputEditText, so swapping them compiles without error.
   */
  public ComplaintAddFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button submitButton, @NonNull TextInputEditText subjectInput,
      @NonNull TextInputEditText descriptionInput, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.subjectInput = subjectInput;
    this.descriptionInput = descriptionInput;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
