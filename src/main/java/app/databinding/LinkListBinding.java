/*
 * Binds a refreshable link list that has an empty-state block. mapBindings puts the root in slot 0
 * and the five ids in slots 1 to 5. The constructor passes these views to the base class in its
 * parameter order, clears the root's tag and registers this binding on the root. Only dirty flags
 * are kept, and since nothing is bound, executeBindings only resets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class LinkListBinding extends SwipeListBinding {
  public static final SparseIntArray VIEWS;
  static {
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.swipe_refresh, 1);
    VIEWS.put(R.id.rv_links, 2);
    VIEWS.put(R.id.ln_empty, 3);
    VIEWS.put(R.id.tv_empty_title, 4);
    VIEWS.put(R.id.tv_empty_detail, 5);
  }

  public long mDirtyFlags = -1L;

  public LinkListBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS));
  }
  private LinkListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Order here is empty layout (3), list (2), refresh layout (1), empty detail (5), empty
      // title (4).
      super(bindingComponent, root
          , (android.widget.LinearLayout) bindings[3]
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
          , (AppCompatTextView) bindings[5]
          , (AppCompatTextView) bindings[4]
          );
      ((FrameLayout) bindings[0]).setTag(null);
      // The root in slot 0 is expected to be a FrameLayout, as the cast on the previous line
      // requires.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
