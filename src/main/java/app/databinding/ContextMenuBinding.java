/*
 * Binds a layout whose slot 0 is a ConstraintLayout: the public constructor fills a 10-slot array
 * by view id, hands four of its views to PanelBinding, clears slot 0's tag, stores this binding as
 * the root's dataBinding tag and calls invalidateAll(). The dirtyFlags value is the only state,
 * and it is read and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ContextMenuBinding extends PanelBinding {
    /**
     * The ids take slots 1 to 9; slot 0 is not in this map.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags;

    static {
        indexByViewId.put(R.id.view_background, 1);
        indexByViewId.put(R.id.ln_dialog, 2);
        indexByViewId.put(R.id.ln_edit, 3);
        indexByViewId.put(R.id.tv_edit, 4);
        indexByViewId.put(R.id.ln_delete, 5);
        indexByViewId.put(R.id.tv_delete, 6);
        indexByViewId.put(R.id.ln_report, 7);
        indexByViewId.put(R.id.tv_report, 8);
        indexByViewId.put(R.id.guideline, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Narrows the flags to exactly 1 under the lock, then calls requestRebind() once the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ContextMenuBinding(View view, DataBindingComponent component) {
        // 10 covers the nine id slots plus slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, indexByViewId));
    }

    private ContextMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 5, 3, 7 and 1 are passed in that order; if the views at those ids have other
        // types, the casts throw.
        super(component, root, (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (View) bindings[1]);
        // invalidateAll() below replaces this -1 with 1 before the constructor returns.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so every field is set before requestRebind() is called.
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
