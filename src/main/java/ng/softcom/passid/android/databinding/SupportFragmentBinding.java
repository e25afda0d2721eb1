/*
 * Binds the support_fragment layout under a ScrollView root. It holds three cards for adding
 * complaints, all complaints and resolved totals, plus the two count text views inside them. It
 * also holds an announcements button with an unread badge, and FAQ and how-to buttons. inflate
 * builds the tree, and bind resolves all nine children in declaration order. The first missing id
 * aborts with a NullPointerException naming it, so a returned binding carries every reference.
 */
package ng.softcom.passid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import ng.softcom.passid.android.R;

/**
 * View binding for the support hub.
 */
public final class SupportFragmentBinding implements ViewBinding {
  /**
   * ScrollView root, so getRoot returns that type; the bound children sit inside its single
   * scrolling child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardAddComplaint;

  @NonNull
  public final CardView cardAllComplaints;

  /**
   * Text view paired with cardAllComplaints, looked up right after the card and held separately so
   * the count can be set without searching the card.
   */
  @NonNull
  public final TextView textAllComplaints;

  @NonNull
  public final CardView cardTotalResolved;

  @NonNull
  public final TextView textTotalResolved;

  @NonNull
  public final Button buttonAnnouncements;

  /**
   * Badge text resolved after buttonAnnouncements; it is a separate TextView, not part of the
   * button, so its text and visibility are set on their own.
   */
  @NonNull
  public final TextView textUnreadAnnouncementsBadge;

  @NonNull
  public final Button buttonFaq;

  @NonNull
  public final Button buttonHowTo;

  /**
   * Ten parameters passed positionally by bind. Three CardViews, three TextViews and three Buttons
   * share types, so an ordering slip here compiles but misassigns fields.
   */
  private SupportFragmentBinding(@NonNull ScrollView rootView, @NonNull CardView cardAddComplaint, @NonNull CardView cardAllComplaints, @NonNull TextView textAllComplaints, @NonNull CardView cardTotalResolved, @NonNull TextView textTotalResolved, @NonNull Button buttonAnnouncements, @NonNull TextView textUnreadAnnouncementsBadge, @NonNull Button buttonFaq, @NonNull Button buttonHowTo) {
    this.rootView = rootView;
    this.cardAddComplaint = cardAddComplaint;
    this.cardAllComplaints = cardAllComplaints;
    this.textAllComplaints = textAllComplaints;
    this.cardTotalResolved = cardTotalResolved;
    this.textTotalResolved = textTotalResolved;
    this.buttonAnnouncements = buttonAnnouncements;
    this.textUnreadAnnouncementsBadge = textUnreadAnnouncementsBadge;
    this.buttonFaq = buttonFaq;
    this.buttonHowTo = buttonHowTo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a ScrollView comes back for bind to search; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups in order, with id updated before each so the throw can name the failing one.
    // For example, with the three cards and their texts present but button_announcements missing,
    // id is R.id.button_announcements when the break fires. The badge, FAQ and how-to lookups are
    // then skipped.
    missingId: {
      id = R.id.card_add_complaint;
      CardView cardAddComplaint = rootView.findViewById(id);
      if (cardAddComplaint == null) {
        break missingId;
      }

      id = R.id.card_all_complaints;
      CardView cardAllComplaints = rootView.findViewById(id);
      if (cardAllComplaints == null) {
        break missingId;
      }

      id = R.id.text_all_complaints;
      TextView textAllComplaints = rootView.findViewById(id);
      if (textAllComplaints == null) {
        break missingId;
      }

      id = R.id.card_total_resolved;
      CardView cardTotalResolved = rootView.findViewById(id);
      if (cardTotalResolved == null) {
        break missingId;
      }

      id = R.id.text_total_resolved;
      TextView textTotalResolved = rootView.findViewById(id);
      if (textTotalResolved == null) {
        break missingId;
      }

      id = R.id.button_announcements;
      Button buttonAnnouncements = rootView.findViewById(id);
      if (buttonAnnouncements == null) {
        break missingId;
      }

      id = R.id.text_unread_announcements_badge;
      TextView textUnreadAnnouncementsBadge = rootView.findViewById(id);
      if (textUnreadAnnouncementsBadge == null) {
        break missingId;
      }

      id = R.id.button_faq;
      Button buttonFaq = rootView.findViewById(id);
      if (buttonFaq == null) {
        break missingId;
      }

      id = R.id.button_how_to;
      Button buttonHowTo = rootView.findViewById(id);
      if (buttonHowTo == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if the layout's root is another type,
      // after all nine lookups have passed.
      return new SupportFragmentBinding((ScrollView) rootView, cardAddComplaint, cardAllComplaints, textAllComplaints, cardTotalResolved, textTotalResolved, buttonAnnouncements, textUnreadAnnouncementsBadge, buttonFaq, buttonHowTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
