/*
 * Holds four views of a chat card layout as final fields that the constructor sets once: the card,
 * its ConstraintLayout, a checker LinearLayout and a text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ChatCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout lnChecker;

  @NonNull
  public final TextView textLet;

  public ChatCardBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, ConstraintLayout cl, LinearLayout linearLayout,
      TextView textLet) {
    // A local-field count of 0 tells ViewDataBinding there are no observable fields to track, so
    // this class only gives typed access to views.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.constraint = cl;
    this.lnChecker = linearLayout;
    this.textLet = textLet;
  }
}
