/*
 * Binds a layout made of a root CoordinatorLayout and one RecyclerView, rv_other_message_type,
 * which viewIdMap puts in slot 1 of a two-slot array. The DataBindingComponent constructor maps
 * the views and hands both to the CoordinatorRecyclerBinding constructor, then clears the root
 * tag, registers the binding and calls invalidateAll. The public constructor that takes the views
 * directly skips those steps and leaves dirtyFlags at 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

public final class OtherMessageTypeBinding extends CoordinatorRecyclerBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_other_message_type, 1);
    }

    public OtherMessageTypeBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
        super(
                bindingComponent,
                root,
                coordinatorLayout,
                recyclerView
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public OtherMessageTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private OtherMessageTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 doubles as the coordinatorLayout argument, and it is the same view
        // whose tag is cleared next.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notification is reported as not affecting this
    // binding.
    return false;
  }
}
