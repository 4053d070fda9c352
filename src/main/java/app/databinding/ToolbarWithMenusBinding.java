/*
 * Binds a layout with a CoordinatorLayout root, a LinearLayout that holds three included copies of
 * one menu-item layout, and a toolbar. The public constructor maps the view tree into six slots.
 * The private constructor passes the root, the three included bindings and the toolbar to the
 * parent, then links each included binding as contained. Its own dirtyFlags value is guarded by
 * this object's lock, and the overridden methods also forward execution, pending checks and
 * invalidation to the three panels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Binding layout for toolbar with menus
 */
public final class ToolbarWithMenusBinding extends ProfileLayoutBinding {
    public ToolbarWithMenusBinding(@NonNull View root, DataBindingComponent component) {
        // Six slots: 0 is the root, 1 is the LinearLayout that holds the includes, 2 to 4 are the
        // included bindings, and 5 is the toolbar.
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, INCLUDES,
                VIEW_IDS));
    }

    /**
     * Clears this binding's own flags under the lock, then calls executePendingBindings() on the panels in the order
     * third, first, second.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only this binding's flag is reset here. Each panel is then run through
            // executeBindingsOn().
            dirtyFlags = 0;
        }
        executeBindingsOn(thirdPanel);
        executeBindingsOn(firstPanel);
        executeBindingsOn(secondPanel);
    }

    /**
     * Returns true when this binding's flags are non-zero or when any panel's hasPendingBindings() is true.
     * Checking stops at the first true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (thirdPanel.hasPendingBindings()) return true;
        if (firstPanel.hasPendingBindings()) return true;
        if (secondPanel.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Sets the flag to 8, then calls invalidateAll() on each panel and finally requestRebind(). The panel calls run
     * outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        thirdPanel.invalidateAll();
        firstPanel.invalidateAll();
        secondPanel.invalidateAll();
        requestRebind();
    }

    private ToolbarWithMenusBinding(View root, DataBindingComponent component,
                                    Object[] bindings) {
        // The included bindings are passed as slots 3, 4, 2, and the parent's parameter order
        // decides which becomes firstPanel, secondPanel and thirdPanel. All three are
        // SettingsBinding2, so a reordering still compiles.
        super(component, root,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (SettingsBinding2) bindings[3],
                (SettingsBinding2) bindings[4],
                (SettingsBinding2) bindings[2],
                (GcToolbar) bindings[5]);
        // The tags on both the root layout and the LinearLayout at slot 1 are cleared once mapping
        // is done.
        rootLayout.setTag(null);
        // setContainedBinding links each panel to this binding. The null checks skip any panel the
        // parent left null.
        if (firstPanel != null) {
            setContainedBinding(firstPanel);
        }
        if (secondPanel != null) {
            setContainedBinding(secondPanel);
        }
        if (thirdPanel != null) {
            setContainedBinding(thirdPanel);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls into all three panels, which must already be assigned. It
        // replaces the initial -1 with 8.
        invalidateAll();
    }

    /**
     * A non-zero value means pending for this binding alone. The panels keep their own state,
     * which hasPendingBindings() checks separately.
     */
    public long dirtyFlags = -1;
    @NonNull
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        String[] layouts = new String[]{"layout_prot_icon_next_menu",
                "layout_prot_icon_next_menu", "layout_prot_icon_next_menu"};
        // The LinearLayout at slot 1 holds three includes of layout_prot_icon_next_menu, stored at
        // slots 2, 3 and 4.
        INCLUDES.setIncludes(1, layouts, new int[]{2, 3, 4}, new int[]{R.layout.layout_prot_icon_next_menu,
                        R.layout.layout_prot_icon_next_menu,
                        R.layout.layout_prot_icon_next_menu});
        VIEW_IDS = new SparseIntArray();
        // Only the toolbar is found by id, at slot 5, the last of six.
        VIEW_IDS.put(R.id.toolbar, 5);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change requests a rebind.
    return false;
  }
}
