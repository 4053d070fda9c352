/*
 * Binds a list screen with empty, error and loading views under a FrameLayout root. mapBindings
 * collects 11 slots; seven views go to ListScreenBinding2 and three are cast into locals. The only
 * state is the dirty flag, which goes from -1 to 1 when the constructor calls invalidateAll and
 * back to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

public final class ErrorRetryListBinding extends ListScreenBinding2 {
  /**
   * Ten IDs fill slots 1 to 10 and the root takes slot 0, giving 10 + 1 = 11 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Non-zero while a binding pass is pending; every access is inside synchronized (this).
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.coordinator_view, 1);
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.rv_items, 3);
    sViewsWithIds.put(R.id.ln_empty, 4);
    sViewsWithIds.put(R.id.tv_empty_title, 5);
    sViewsWithIds.put(R.id.tv_empty_detail, 6);
    sViewsWithIds.put(R.id.ln_error_view, 7);
    sViewsWithIds.put(R.id.btn_retry, 8);
    sViewsWithIds.put(R.id.iv_add, 9);
    sViewsWithIds.put(R.id.progress, 10);
  }

  public ErrorRetryListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private ErrorRetryListBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 8 (btn_retry) is cast to TextView and slot 9 (iv_add) to ImageButton; other widget
    // types at those slots in the layout would throw ClassCastException.
    super(bindingComponent, root, (TextView) bindings[8], (ImageButton) bindings[9],
        (LinearLayout) bindings[4], (LinearLayout) bindings[7], (ProgressBar) bindings[10],
        (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
    CoordinatorLayout coordinatorView = (CoordinatorLayout) bindings[1];
    AppCompatTextView tvEmptyDetail = (AppCompatTextView) bindings[6];
    AppCompatTextView tvEmptyTitle = (AppCompatTextView) bindings[5];
    ((FrameLayout) bindings[0]).setTag(null);

    // Registers this binding on its root and requests a first rebind, which only clears the dirty
    // flag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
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
