/*
 * Binds a list screen with a swipe-to-refresh RecyclerView, an empty-state text block and one
 * button. The public constructor maps the hierarchy into six slots. The private one passes the
 * MaterialButton from slot 3 to SingleButtonBinding, type-checks the other slots, tags the root
 * and forces a first rebind. With no variables, mDirtyFlags only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class EmptyListBinding extends SingleButtonBinding {

    /**
     * Slots 1 to 5 go to the five ids; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_empty, 1);

        sViewsWithIds.put(R.id.tv_empty, 2);

        sViewsWithIds.put(R.id.btn_add_oa, 3);

        sViewsWithIds.put(R.id.swipe_refresh, 4);

        sViewsWithIds.put(R.id.rv_items, 5);
    }

    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll writes 1.
     */
    public long mDirtyFlags = -1L;

    public EmptyListBinding(View root, DataBindingComponent bindingComponent) {
        // Requests 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views already mapped from the root layout.
    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 3 is the only view handed to SingleButtonBinding.
        super(bindingComponent, root, (MaterialButton) bindings[3]);
        // Each cast checks that slot's view type, and a wrong type throws a ClassCastException at
        // construction.
        LinearLayout lnEmpty = (LinearLayout) bindings[1];
        RecyclerView rvItems = (RecyclerView) bindings[5];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[4];
        AppCompatTextView tvEmpty = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under R.id.dataBinding, where a later lookup finds it
        // instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so running pending bindings only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether 1 or -1, counts as pending.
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
        // Requested after the lock is released.
        this.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing here causes a rebind.
    return false;
  }
}
