/*
 * Binds a pending-group row. mapBindings fills an 11-slot array from ten ids: top and bottom
 * spacers, a content row, an avatar frame with three images, a name, and a next frame with its
 * arrow. Only the root LinearLayout from slot 0 is handed on to LinearContainerBinding.
 * Construction then tags the root and forces a first rebind, after which mDirtyFlags tracks only
 * whether a rebind is pending, since the row has no variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.snocko.goochat.R;

public final class GroupPendingBinding extends LinearContainerBinding {

    /**
     * The ten ids use slots 1 to 10; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 1);

        sViewsWithIds.put(R.id.rl_content, 2);

        sViewsWithIds.put(R.id.frm_avatar, 3);

        sViewsWithIds.put(R.id.iv_group_pending_1, 4);

        sViewsWithIds.put(R.id.iv_group_pending_2, 5);

        sViewsWithIds.put(R.id.iv_group_pending_3, 6);

        sViewsWithIds.put(R.id.tv_name, 7);

        sViewsWithIds.put(R.id.frm_pending_next, 8);

        sViewsWithIds.put(R.id.iv_next, 9);

        sViewsWithIds.put(R.id.bottom_space, 10);
    }

    /**
     * Zero means clean; any other value means a rebind is pending.
     */
    public long mDirtyFlags;

    public GroupPendingBinding(Object _bindingComponent, View _root,
            LinearLayout lnRoot) {
        super(_bindingComponent, _root, lnRoot);
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a rebind only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, including the constructor's -1, reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested outside the lock.
        this.requestRebind();
    }

    public GroupPendingBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private GroupPendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0 is passed up, cast to LinearLayout, so the root must be one.
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        // -1 sets every flag bit, so the binding counts as fully dirty until invalidateAll writes
        // 1 below.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id and keeps no value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change causes a rebind.
    return false;
  }
}
