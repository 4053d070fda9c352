/*
 * Binds a sticker list screen. mapBindings fills four slots, and all of them go through the public
 * constructor to RecyclerToolbarBinding2. The private constructor then sets the flags, clears the
 * slot-0 tag, registers the binding on the root and requests a rebind. No variables are bound, so
 * a rebind only clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class StickerListBinding extends RecyclerToolbarBinding2 {
    /**
     * Is 0 during the superclass constructor, -1 after the private constructor's assignment, and 1
     * once invalidateAll runs.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIndices;

    static {
        // Ids take slots 1 to 3. Slot 0 is filled from the root view's tag.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar,1);
        viewIndices.put(R.id.rv_items,2);
        viewIndices.put(R.id.ln_no_sticker,3);
    }

    /**
     * Stores the views through the superclass only. The private constructor completes the setup
     * after this returns.
     */
    public StickerListBinding(Object _bindingComponent, View _root, CoordinatorLayout mContainerLayout, LinearLayout mLnNoSticker,RecyclerView mRvSticker,GcToolbar mGCToolbar) {
        super(_bindingComponent, _root, (CoordinatorLayout) mContainerLayout, (LinearLayout) mLnNoSticker , (RecyclerView)mRvSticker,(GcToolbar) mGCToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Guarded by this. The rebind is requested after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Nonzero means the scheduled rebind will go on to call executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so only the flag resets.
            dirtyFlags = 0;
        }

    }

    public StickerListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 plus the ids 1 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private StickerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (ln_no_sticker) is passed before slot 2 (rv_items), following the parameter order
        // rather than the slot order.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[3], (RecyclerView) bindings[2], (GcToolbar) bindings[1]);
        // Placed after this(...), since Java permits no statement before it.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Registers this binding on root.
        root.setTag(R.id.dataBinding, this);
        // Last step: the flag becomes 1 and a rebind is scheduled.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as set and none is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so field changes never cause a rebind.
    return false;
  }
}
