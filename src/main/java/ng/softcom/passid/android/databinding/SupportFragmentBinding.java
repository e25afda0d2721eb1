package ng.softcom.passid.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the support screen: a ScrollView root with four cards, call and email buttons, and
 * title, subtitle and footer text.
 */
public final class SupportFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final CardView fourthCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Many arguments share a type (CardView, TextView, AppCompatImageView), so swapped positions
   * compile silently and bind the wrong field.
   */
  public SupportFragmentBinding(@NonNull ScrollView rootView, @NonNull CardView firstCard,
      @NonNull Button callButton, @NonNull Button emailButton, @NonNull CardView secondCard,
      @NonNull CardView thirdCard, @NonNull CardView fourthCard,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
      @NonNull AppCompatImageView iconThree, @NonNull TextView titleText,
      @NonNull TextView labelOne, @NonNull TextView subtitleText, @NonNull TextView labelTwo,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.callButton = callButton;
    this.emailButton = emailButton;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
