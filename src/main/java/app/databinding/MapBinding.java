/*
 * Binds a map screen with a toolbar, an add-address button and a current-location button on a
 * CoordinatorLayout root. The DataBindingComponent constructor fills six slots from viewIds and
 * forwards four of them to ToolbarCoordinatorBinding. dirtyFlags then tracks pending work:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class MapBinding extends ToolbarCoordinatorBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Defaults to 0 and is set to -1 only in the private constructor, so using the public widget
     * constructor alone leaves nothing pending.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.frm_marker, 2);
        viewIds.put(R.id.btn_current_location, 3);
        viewIds.put(R.id.btn_add_address, 4);
        viewIds.put(R.id.guile_line, 5);
    }

    public MapBinding(Object component, View view, MaterialButton btnAddAddress, AppCompatImageView btnCurrentLocation, CoordinatorLayout layoutParent, GcToolbar toolbar) {
        super(component, view, btnAddAddress, btnCurrentLocation, layoutParent, toolbar);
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
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public MapBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed in as the layoutParent argument.
        this(bindingComponent, root, (MaterialButton) bindings[4], (AppCompatImageView) bindings[3], (CoordinatorLayout) bindings[0], (GcToolbar) bindings[1]);
        this.dirtyFlags = -1L;
        // Reads the superclass field, which the chained constructor must have set before this line
        // runs.
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 1 and schedules the first bind pass.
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
