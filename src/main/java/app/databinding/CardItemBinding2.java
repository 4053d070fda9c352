/*
 * Abstract holder for six view references of a card item layout. A concrete subclass supplies the
 * views, and ViewDataBinding receives the root with 0 as the local field count, so no fields are
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends ViewDataBinding {
  public static final int bindingFlags;
  public final AppCompatImageView ivRafInfo;
  public final MaterialCardView llRafInfo;
  public final FrameLayout rlCtnIvInfo;
  public final AppCompatImageView tvAccion;
  public final LinearLayout tvRafInfoTitle;
  public final AppCompatTextView tvRafTitleInfo;
  
  static {
    // bindingFlags is fixed at 0 in this static block and is not changed elsewhere in this class.
    bindingFlags = 0;
  }
  
  /**
   * Stores each view argument in the matching final field, in argument order. The fields are set
   * once and never reassigned.
   */
  public CardItemBinding2(Object bindingComponent, View view, AppCompatImageView appCompatImageView0,
                             MaterialCardView cardView0, FrameLayout frameLayout0, AppCompatImageView appCompatImageView1,
                             LinearLayout linearLayout0, AppCompatTextView appCompatTextView0) {
    super(bindingComponent, view, 0);
    this.ivRafInfo = appCompatImageView0;
    this.llRafInfo = cardView0;
    this.rlCtnIvInfo = frameLayout0;
    this.tvAccion = appCompatImageView1;
    this.tvRafInfoTitle = linearLayout0;
    this.tvRafTitleInfo = appCompatTextView0;
  }
  
}
