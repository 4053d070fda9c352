/*
 * Binds a frame holding a RecyclerView and an empty-state layout to RecyclerBinding2's fields.
 * Views are mapped into four slots and passed with the empty layout first, then the list. The root
 * is then tagged and invalidated, and a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

public final class RecyclerEmptyBinding extends RecyclerBinding2 {

    /**
     * rv_items, ln_empty and tv_empty take slots 1 to 3, after the root in slot 0, giving the 4
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_items, 1);
        sViewsWithIds.put(R.id.ln_empty, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports pending work even before invalidateAll() has run.
     */
    public long dirtyFlags = -1;

    public RecyclerEmptyBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on from the array
    private RecyclerEmptyBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 2, ln_empty, goes before slot 1, rv_items, to match the superclass parameter order.
        super(_bindingComponent, root, (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) returns this binding.
        root
            .setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind() is called after the lock is released.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable is reported as set, though none is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A false result means no observed change schedules a rebind.
    return false;
  }
}
