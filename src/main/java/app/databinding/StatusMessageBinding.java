/*
 * Binds a status message editing screen. mapBindings fills four slots, and all four go to
 * EditToolbarBinding through the public six-argument constructor. The private constructor then
 * sets the flags, clears the slot-0 tag, registers the binding and requests a rebind. No variables
 * are bound, so executeBindings only resets the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class StatusMessageBinding extends EditToolbarBinding {
    /**
     * Has no initializer, so it stays 0 until the private constructor sets it to -1. invalidateAll
     * then sets it to 1.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIndices;

    static {
        // Ids take slots 1 to 3. Slot 0 is the CoordinatorLayout, found by its tag.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar,1);
        viewIndices.put(R.id.edt_status_message,2);
        viewIndices.put(R.id.tv_count,3);
    }

    /**
     * Only passes the views to the superclass. The flags and tags are set afterwards by the
     * private constructor.
     */
    public StatusMessageBinding(Object _bindingComponent, View _root, CoordinatorLayout mContainerLayout,AppCompatEditText mEdtStatusMessage,GcToolbar mToolbar,AppCompatTextView mTvCount) {
        // The parameters already have these types, so the casts change nothing.
        super(_bindingComponent, _root, (CoordinatorLayout) mContainerLayout, (AppCompatEditText) mEdtStatusMessage , (GcToolbar)mToolbar,(AppCompatTextView) mTvCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Guarded by this, the lock the other flag methods share.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any nonzero value counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind, since no variable feeds a view.
            dirtyFlags = 0;
        }

    }

    public StatusMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 plus the ids 1 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private StatusMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All four slots are kept: slot 0 as the container, 2 as the edit text, 1 as the toolbar
        // and 3 as the count text.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (AppCompatEditText) bindings[2], (GcToolbar) bindings[1], (AppCompatTextView) bindings[3]);
        // Set here because no statement may come before the this(...) call.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Makes root return this binding on later lookups.
        root.setTag(R.id.dataBinding, this);
        // Ends construction with the flag at 1 and a rebind scheduled.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change triggers a rebind.
    return false;
  }
}
