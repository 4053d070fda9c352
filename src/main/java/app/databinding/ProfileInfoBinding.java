/*
 * Binds four text views under a CoordinatorLayout root and hands them to the parent. It keeps one
 * dirtyFlags value under this object's lock: invalidateAll() sets it to 1, hasPendingBindings()
 * tests it for non-zero, and executeBindings() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ProfileInfoBinding extends StatsItemBinding {
    public ProfileInfoBinding(@NonNull View root, DataBindingComponent component) {
        // Five slots: slot 0 for the root CoordinatorLayout and slots 1 to 4 from VIEW_IDS. There
        // are no includes.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5,
                null, VIEW_IDS));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // requestRebind() runs outside the lock and asks the framework to schedule
        // executeBindings().
        requestRebind();
    }

    private ProfileInfoBinding(View root,
                               DataBindingComponent component,
                               Object[] bindings) {
        // The slots are passed in the order 2, 1, 3, 4 (tv_gochat_id, tv_name, tv_phone_number,
        // tv_sign_out) to match the parent's parameter order. All four are AppCompatTextView, so a
        // swap still compiles.
        super(component, root,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so hasPendingBindings() returns true until executeBindings() runs.
        invalidateAll();
    }

    /**
     * Set by the initializer after the parent constructor returns. It is accessed under
     * synchronized(this) by the overridden methods.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_name, 1);
        VIEW_IDS.put(R.id.tv_gochat_id, 2);
        VIEW_IDS.put(R.id.tv_phone_number, 3);
        // 4 is the highest slot, which fixes the array size of 5 used in the public constructor.
        VIEW_IDS.put(R.id.tv_sign_out, 4);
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
