/*
 * Abstract holder for ten references from a card list layout, including an included
 * MessageRowBinding stored alongside plain views. A concrete subclass passes the views in, and the
 * fields stay fixed after construction. Unlike the other abstract holders in this package, it
 * passes 1 to ViewDataBinding, reserving one observed-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding2 extends ViewDataBinding {
  public final MaterialCardView cardName;
  public final ConstraintLayout cnNameInfoStart;
  /**
   * Holds an included layout's binding rather than a view, so callers reach that layout's views
   * through this nested binding.
   */
  public final MessageRowBinding ivNameStart;
  public final AppCompatImageView ivTvNameInfoEnd;
  public final LinearLayout llNameInfoEnd;
  public final ConstraintLayout llNameTitleStart;
  public final LinearLayout recyclerView;
  public final RecyclerView rvCtnView;
  public final TextView tvNameInfoStart;
  public final AppCompatTextView tvNameTitleStart;
  
  public CardListBinding2(Object bindingComponent, View view, MaterialCardView cardView0,
                             ConstraintLayout constraintLayout0, MessageRowBinding svgRowBinding0, AppCompatImageView appCompatImageView0,
                             LinearLayout linearLayout0, ConstraintLayout constraintLayout1, LinearLayout linearLayout1,
                             RecyclerView recyclerView0, TextView textView0, AppCompatTextView appCompatTextView0) {
    // The 1 is the number of local observable-field slots that ViewDataBinding allocates for this
    // binding.
    super(bindingComponent, view, 1);
    this.cardName = cardView0;
    this.cnNameInfoStart = constraintLayout0;
    this.ivNameStart = svgRowBinding0;
    this.ivTvNameInfoEnd = appCompatImageView0;
    this.llNameInfoEnd = linearLayout0;
    this.llNameTitleStart = constraintLayout1;
    // Typed as LinearLayout whatever its name suggests. The RecyclerView reference is rvCtnView.
    this.recyclerView = linearLayout1;
    this.rvCtnView = recyclerView0;
    this.tvNameInfoStart = textView0;
    this.tvNameTitleStart = appCompatTextView0;
  }
  
}
