/*
 * Binds a CoordinatorLayout root that includes a header layout as a nested binding. The static
 * IncludedLayouts entry tells mapBindings to build the header's binding from the include inside
 * slot 1 and store it in slot 2. frm_timeline is mapped to slot 3. The constructor makes this
 * binding the header's container, and each binding method also covers the header held in the
 * superclass field layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class TimelineBinding extends CoordinatorContentBinding {


    /**
     * Sized 4 to match the slot array. setIncludes(1, ...) says the view in slot 1 holds one
     * include, whose binding goes to slot 2 and whose layout is item_group_profile_info_header.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIndices;
    public long dirtyFlags = -1L;

    static {
        String[] layoutNames = {"item_group_profile_info_header"};
        includes.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.item_group_profile_info_header});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.frm_timeline, 3);
    }

    public TimelineBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes the includes table as well as the id table, so mapBindings also fills slot 2 with
        // the header's binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIndices));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private TimelineBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 holds a ViewDataBinding, not a view, because it was filled from the includes
        // table.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (CallControlsBase) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Once contained, the header forwards its own rebind requests to this binding instead of
        // scheduling them itself.
        ViewDataBinding header = this.layout;
        if (header != null) {
            // Marks this binding as the one containing the included header.
            setContainedBinding(header);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1. Any non-zero value counts as pending.
            dirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a full refresh also reaches the included views.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag here is not enough: a pending header still makes the whole binding pending.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Only this binding's flags are cleared directly. The header is handed to its executePendingBindings().
        executeBindingsOn(layout);
    }

  /**
   * Accepts every variable id and returns true without storing it.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
