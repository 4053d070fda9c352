package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * Swipe-reveal row whose content comes from an included LinearTextBinding.
 */
public abstract class SwipeRevealBinding extends ViewDataBinding {

  public final LinearTextBinding include;

  public final AppCompatTextView ivNext;

  public final LinearLayout layoutContent;

  public final FrameLayout lnMinus;

  public final RelativeLayout rlContent;

  public final SwipeRevealLayout swipeDeleteMember;

  public final AppCompatTextView tvOptionalBankNo;

  public final AppCompatTextView tvOptionalName;

  public SwipeRevealBinding(Object _bindingComponent, View _root,
      LinearTextBinding include, AppCompatTextView textTop, LinearLayout layoutContent,
      FrameLayout frameLeft, RelativeLayout layoutRelative, SwipeRevealLayout swipeLayout,
      AppCompatTextView textPrimary, AppCompatTextView textSecondary) {
    // Passes one local field slot. The sibling holders without an included binding pass zero.
    super(_bindingComponent, _root, 1);
    this.include = include;
    this.ivNext = textTop;
    this.layoutContent = layoutContent;
    this.lnMinus = frameLeft;
    this.rlContent = layoutRelative;
    this.swipeDeleteMember = swipeLayout;
    this.tvOptionalBankNo = textPrimary;
    this.tvOptionalName = textSecondary;
  }
}
