/*
 * Binds a list screen with three alternative states under a toolbar in a CoordinatorLayout root: a
 * warning bar, an empty-result layout, and a no-internet layout with a retry button. The public
 * constructor maps nine slots, and the private one reorders them for the parent, clears the root's
 * tag, stores this binding on the root and invalidates. Rebind state lives in one long flag under
 * the object's lock: invalidateAll sets it to 1 and requests a rebind, and executeBindings resets
 * it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class EmptyStateListBinding extends ToolbarListBinding3  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.ln_warning, 2);
        viewIds.put(R.id.rv_items, 3);
        viewIds.put(R.id.ln_no_result, 4);
        viewIds.put(R.id.tv_empty, 5);
        viewIds.put(R.id.ln_no_internet, 6);
        viewIds.put(R.id.tv_no_internet, 7);
        viewIds.put(R.id.btn_retry, 8);
    }

    /**
     * Starts at -1, so a new binding reads as pending even before invalidateAll runs.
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
            // Any nonzero value counts as pending, including the initial -1.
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

    public EmptyStateListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private EmptyStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine slots: the root at 0 plus ids 1 to 8.
        // Argument order follows the parent constructor, not the slot numbers. The order is retry
        // button, root, no-internet, no-result, warning, list, toolbar.
        super(bindingComponent, root, (MaterialButton) bindings[8], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[6],
                (LinearLayout) bindings[4], (LinearLayout) bindings[2], (RecyclerView) bindings[3],
                (GcToolbar) bindings[1]);
        // Slot 0 is cast again here so its tag can be cleared.
        CoordinatorLayout newCoord = (CoordinatorLayout) bindings[0];
        newCoord.setTag((Object) null);
        // Lets the binding be fetched from the root view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id, since no view takes its value from a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never marks this binding dirty.
    return false;
  }
}
