/*
 * Holds direct references to the subject, age and body text views of the
 * announcement_detail_fragment layout, so callers need not repeat findViewById lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each required child in
 * order and only then calls the private constructor. If the layout lacks any of the three ids,
 * bind throws instead of returning a partial binding.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.R;

/**
 * View binding for one announcement.
 */
public final class AnnouncementDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSubject;

  @NonNull
  public final TextView textTimeAge;

  @NonNull
  public final TextView textBody;

  /**
   * Private, so bind is the only way to create an instance, and every field is already resolved
   * and non-null when a caller sees the object.
   */
  private AnnouncementDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView textSubject, @NonNull TextView textTimeAge, @NonNull TextView textBody) {
    this.rootView = rootView;
    this.textSubject = textSubject;
    this.textTimeAge = textTimeAge;
    this.textBody = textBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // attaching happens below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.announcement_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_subject;
      TextView textSubject = rootView.findViewById(id);
      if (textSubject == null) {
        break missingId;
      }

      id = R.id.text_time_age;
      TextView textTimeAge = rootView.findViewById(id);
      if (textTimeAge == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = rootView.findViewById(id);
      if (textBody == null) {
        break missingId;
      }

      return new AnnouncementDetailFragmentBinding((LinearLayout) rootView, textSubject, textTimeAge, textBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
