/*
 * Binds a list screen with a toolbar, a swipe-refresh layout and a RecyclerView under a
 * CoordinatorLayout root. The public constructor maps four slots. The private one passes the list
 * and the toolbar to the parent, clears the root tag, stores this binding on the root and
 * invalidates. The dirty flag, locked on the object, is set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class RefreshableListBinding extends RecyclerToolbarBinding3 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.swipe_refresh, 2);
        viewIds.put(R.id.rv_items, 3);
    }

    /**
     * Starts at -1, so the binding reads as pending from creation.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public RefreshableListBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and ids 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private RefreshableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the list (slot 3) before the toolbar (slot 1).
        super(bindingComponent, root, (RecyclerView) bindings[3],
                (GcToolbar) bindings[1]);
        CoordinatorLayout newCoord = (CoordinatorLayout) bindings[0];
        newCoord.setTag((Object) null);
        // Makes the binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
