/*
 * Animator listener that sets the fast scroller's q field to false when its animation finishes or
 * is cancelled.
 */
package ui.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.simplecityapps.recyclerview_fastscroll.views.FastScroller;

public final class FastScrollHideListener extends AnimatorListenerAdapter {
  public final FastScroller scroller;

  public FastScrollHideListener(
      final FastScroller scroller) {
    this.scroller = scroller;
  }

  @Override public final void onAnimationCancel(final Animator animation) {
    // Cancel resets the field just as end does, so an interrupted animation leaves the scroller in
    // the same state as a finished one.
    super.onAnimationCancel(animation);
    this.scroller.q = false;
  }

  @Override public final void onAnimationEnd(final Animator animation) {
    super.onAnimationEnd(animation);
    this.scroller.q = false;
  }
}
