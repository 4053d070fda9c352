/*
 * Holds the views of a swipe-to-reveal row as final fields for concrete subclasses, including a
 * nested LinearTextBinding for the content.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class SwipeRevealItemBinding extends ViewDataBinding {

  public final FrameLayout frmContainer;

  /**
   * A binding of an included layout, not a View, so its own views are reached through it.
   */
  public final LinearTextBinding contentView;

  public final LinearLayout lnActions;

  public final RelativeLayout rlContent;

  public final SwipeRevealLayout swipeReveal;

  public final AppCompatTextView tvLeft;

  public final AppCompatTextView tvRight;

  public SwipeRevealItemBinding(Object _bindingComponent, View _root,
      FrameLayout frmContainer, LinearTextBinding contentView, LinearLayout lnActions,
      RelativeLayout rlContent, SwipeRevealLayout swipeReveal, AppCompatTextView tvLeft,
      AppCompatTextView tvRight) {
    // Passes 1 as the local observable field count, reserving one slot for watching an observable
    // field, unlike the bindings here that pass 0.
    super(_bindingComponent, _root, 1);
    this.frmContainer = frmContainer;
    this.contentView = contentView;
    this.lnActions = lnActions;
    this.rlContent = rlContent;
    this.swipeReveal = swipeReveal;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
