/*
 * Binds a nine-slot layout of toolbar, refresh layout, list, empty and error panels and a progress
 * bar to the abstract ToolbarListBinding4 fields, with no variables to bind. The public
 * constructor has mapBindings fill an array using VIEW_ID_MAP. The private one casts slots into
 * the superclass, tags the root view with this binding and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock: invalidation
 * sets it to 1 and asks for a rebind, and execution resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class AlbumBinding extends ToolbarListBinding4 {
  /**
   * Maps each layout view id to its slot in the array that mapBindings returns; for example
   * R.id.rv_album maps to 4, so bindings[4] is the view cast to RecyclerView in the private
   * constructor.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1 so every bit is set, and hasPendingBindings() reports pending work from creation until executeBindings() clears
   * it.
   */
  public long dirtyFlags = -1;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public AlbumBinding(View root, DataBindingComponent bindingComponent) {
    // Nine slots: slot 0 holds the root layout, slots 1 to 8 hold the ids in VIEW_ID_MAP, and null
    // means there are no included layouts.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
  }

  private AlbumBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Superclass arguments go by position, so this slot order (5, 6, 8, 1, 4, 3, 2) must match the
    // ToolbarListBinding4 parameter order.
    super(bindingComponent, root, (LinearLayout) bindings[5]
,(LinearLayout) bindings[6]
,(ProgressBar) bindings[8]
,(CoordinatorLayout) bindings[1]
,(RecyclerView) bindings[4]
,(SwipeRefreshLayout) bindings[3]
,(GcToolbar) bindings[2]
);
   ((ConstraintLayout) bindings[0]).setTag(null);


    // Stores this binding on the root under R.id.dataBinding, where the data binding library looks
    // it up from a view.
    root.setTag(R.id.dataBinding, this);

    // Requests the first rebind; the flag goes from -1 to 1, and executeBindings later clears it.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
static {VIEW_ID_MAP.put(R.id.root_view, 1);
VIEW_ID_MAP.put(R.id.toolbar, 2);
VIEW_ID_MAP.put(R.id.swipeRefresh, 3);
VIEW_ID_MAP.put(R.id.rv_album, 4);
VIEW_ID_MAP.put(R.id.ln_empty_view, 5);
VIEW_ID_MAP.put(R.id.ln_error_view, 6);
VIEW_ID_MAP.put(R.id.btn_retry, 7);
VIEW_ID_MAP.put(R.id.progress, 8);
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
