/*
 * Binds a backup-and-restore screen whose CoordinatorLayout root holds a LinearLayout that
 * includes layout_prot_icon_next_menu, plus a restore button and three text views. mapBindings
 * fills seven slots, and the include's own binding arrives in slot 2 as a SettingsBinding2. The
 * constructor registers that binding as a child under sheetLayout. The child follows every state
 * change: invalidateAll invalidates it too, executeBindings runs its pending work, and
 * hasPendingBindings is true if either binding is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class BackupRestoreBinding extends ActionSheetTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Seven slots in all. Inside the view at slot 1 there is one include,
        // layout_prot_icon_next_menu, whose binding goes to slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(1, new String[] {"layout_prot_icon_next_menu"}, new int[] {2}, new int[] {com.snocko.goochat.R.layout.layout_prot_icon_next_menu});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-mapped views take slots 3 to 6, after the root at 0, the LinearLayout at 1 and the
        // include at 2.
        sparseIntArray.put(com.snocko.goochat.R.id.tv_last_backup, 3);
        sViewsWithIds.put(com.snocko.goochat.R.id.tv_total_size, 4);
        sViewsWithIds.put(com.snocko.goochat.R.id.btn_restore, 5);
        sViewsWithIds.put(com.snocko.goochat.R.id.tv_skip, 6);
    }

    public BackupRestoreBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private BackupRestoreBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[5], (CoordinatorLayout) bindings[0], (SettingsBinding2) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        mDirtyFlags = -1;
        coordinatorLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.sheetLayout;
        if (viewDataBinding != null) {
            // the included layout's binding points back to this containing binding
            setContainedBinding(viewDataBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The child is refreshed in the same pass, after this binding's flag is cleared.
        executeBindingsOn(this.sheetLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (0L != this.mDirtyFlags) {
                return true;
            }
        }
        // A dirty included layout also counts as pending, so callers waiting on this binding also
        // wait for the child's work.
        if (this.sheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is marked dirty before the rebind is requested, so the scheduled pass finds
        // both bindings dirty.
        this.sheetLayout.invalidateAll();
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
