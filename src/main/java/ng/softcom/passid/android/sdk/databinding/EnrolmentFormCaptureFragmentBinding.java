package ng.softcom.passid.android.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for form capture: field list inside formContainer with previous and next buttons.
 */
public final class EnrolmentFormCaptureFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final RecyclerView fieldList;

  /**
   * All five arguments are stored as final fields and must not be null.
   */
  public EnrolmentFormCaptureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button previousButton, @NonNull Button nextButton,
      @NonNull LinearLayout formContainer, @NonNull RecyclerView fieldList) {
    this.rootView = rootView;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.formContainer = formContainer;
    this.fieldList = fieldList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
