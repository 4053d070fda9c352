package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R.ViewIds;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class EmptyResultBinding extends ToolbarRootBinding {
  /**
   * Fixed slots: toolbar 1, ln_no_result 2, tv_empty 3. An id put twice keeps only its last slot.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts at 0, so g() is false until h() sets it to 1.
   */
  public long dirtyFlags;

  @Override
  public final void d() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final boolean g() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void h() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    k();
  }

  static {
    viewIds.put(ViewIds.toolbar, 1);
    viewIds.put(ViewIds.ln_no_result, 2);
    viewIds.put(ViewIds.tv_empty, 3);
  }

  public EmptyResultBinding(Object _bindingComponent,
      View _root,
      final CoordinatorLayout coordinatorLayout,
      final GcToolbar toolbar) {
    super(_bindingComponent, _root, coordinatorLayout, toolbar);
  }

  public EmptyResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private EmptyResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (GcToolbar) bindings[1]);
    this.dirtyFlags = -1L;
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
