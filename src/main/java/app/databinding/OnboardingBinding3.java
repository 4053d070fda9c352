/*
 * Binds an onboarding layout with a pager, a dots row, a start button, a progress animation and a
 * state text. The public (component, root) constructor maps 6 slots. The private one casts them
 * into the typed constructor for EmptyStateBinding3, sets dirtyFlags to -1, tags the root and
 * calls invalidateAll(). dirtyFlags is read and written only under this object's lock.
 */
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

public final class OnboardingBinding3 extends EmptyStateBinding3 {

  /**
   * Ids for slots 1 to 5 of the mapped array; slot 0 is the root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at 0. Any nonzero value makes hasPendingBindings() return true, and executeBindings() resets it to 0.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  static {
    viewIds.put(R.id.view_pager, 1);
    viewIds.put(R.id.layoutDots, 2);
    viewIds.put(R.id.btnStart, 3);
    viewIds.put(R.id.progress, 4);
    viewIds.put(R.id.tv_state, 5);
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
   * The flag is set to 1 inside the lock, and requestRebind() runs afterward without holding it.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  public OnboardingBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private OnboardingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as follows: slot 3 (btnStart) fills constraintLayout, slot 2 (layoutDots)
    // fills emptyContainer, slot 1 (view_pager) fills viewPager, slot 4 fills progress, slot 5
    // fills tvState, and slot 0 fills the root CoordinatorLayout.
    this(bindingComponent, root, (ConstraintLayout) bindings[3], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[2], (LottieAnimationView) bindings[4], (AppCompatTextView) bindings[5], (ViewPager2) bindings[1]);
    // Overwritten at once by the invalidateAll() call below, which sets 1.
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be looked up from that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
