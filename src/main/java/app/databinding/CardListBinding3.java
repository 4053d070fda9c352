/*
 * Abstract binding for a card layout that holds eleven views: the card root and content layouts,
 * an image, body and extra layouts, a list, text views and an action frame. Subclasses resolve the
 * views and hand them over in one constructor call, and final fields keep them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding3 extends ViewDataBinding {

  public final MaterialCardView cardRoot;

  public final ConstraintLayout contentLayout;

  public final ImageView ivAvatar;

  public final LinearLayout lnChecker;

  public final ConstraintLayout layoutBody;

  public final RecyclerView recyclerView;

  public final LinearLayout layoutFooter;

  public final TextView tvDisplayName;

  public final AppCompatTextView textValue;

  public final FrameLayout frameActions;

  public final LinearLayout layoutExtra;

  /**
   * Several parameters are stored under other field names: imageIcon goes to ivAvatar,
   * layoutHeader to lnChecker and textLabel to tvDisplayName. Callers must therefore follow the
   * parameter order, not the field names.
   */
  public CardListBinding3(Object _bindingComponent, View _root,
      MaterialCardView cardRoot, ConstraintLayout contentLayout, ImageView imageIcon,
      LinearLayout layoutHeader, ConstraintLayout layoutBody, RecyclerView recyclerView,
      LinearLayout layoutFooter, TextView textLabel, AppCompatTextView textValue,
      FrameLayout frameActions, LinearLayout layoutExtra) {
    // Zero local fields, so the binding observes nothing.
    super(_bindingComponent, _root, 0);
    this.cardRoot = cardRoot;
    this.contentLayout = contentLayout;
    this.ivAvatar = imageIcon;
    this.lnChecker = layoutHeader;
    this.layoutBody = layoutBody;
    this.recyclerView = recyclerView;
    this.layoutFooter = layoutFooter;
    this.tvDisplayName = textLabel;
    this.textValue = textValue;
    this.frameActions = frameActions;
    this.layoutExtra = layoutExtra;
  }
}
