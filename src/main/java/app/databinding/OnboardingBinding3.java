package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.snocko.goochat.R.ViewIds;

public final class OnboardingBinding3 extends EmptyStateBinding3 {

  /**
   * Slots 1 to 5 for five view ids. SparseIntArray.put keeps only the last slot for a repeated id.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at 0. Any nonzero value makes g() return true, and d() resets it to 0.
   */
  public long dirtyFlags;

  @Override
  public final void d() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  static {
    viewIds.put(ViewIds.view_pager, 1);
    viewIds.put(ViewIds.layoutDots, 2);
    viewIds.put(ViewIds.btnStart, 3);
    viewIds.put(ViewIds.progress, 4);
    viewIds.put(ViewIds.tv_state, 5);
  }

  public OnboardingBinding3(Object _bindingComponent,
      View _root,
      ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorContainer,
      LinearLayout emptyContainer,
      LottieAnimationView progress,
      AppCompatTextView tvState,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, constraintLayout, coordinatorContainer, emptyContainer, progress, tvState, viewPager);
  }

  /**
   * The flag is set to 1 inside the lock, and k() runs afterward without holding it.
   */
  @Override
  public final void h() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    k();
  }

  public OnboardingBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private OnboardingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (ConstraintLayout) bindings[3], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[2], (LottieAnimationView) bindings[4], (AppCompatTextView) bindings[5], (ViewPager2) bindings[1]);
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
