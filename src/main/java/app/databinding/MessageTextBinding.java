/*
 * Binds a framed message layout holding one text view. mapBindings fills two slots: the root
 * FrameLayout at 0 and the tv_message view at 1. Both are passed to FrameTextBinding, and the
 * binding then tags the root and forces a first rebind. mDirtyFlags only tracks whether a rebind
 * is pending, since there are no variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.snocko.goochat.R;

public final class MessageTextBinding extends FrameTextBinding {

    /**
     * The single id gets slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
    }

    /**
     * Zero is clean; invalidateAll sets 1 and executeBindings clears it.
     */
    public long mDirtyFlags;

    public MessageTextBinding(Object _bindingComponent, View _root,
            FrameLayout lnRoot,
            TextView tvMessage) {
        super(_bindingComponent, _root, lnRoot, tvMessage);
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind, so a rebind only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending.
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
        // Requested outside the lock.
        this.requestRebind();
    }

    public MessageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 2 slots: the root and tv_message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MessageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a FrameLayout and slot 1 a TextView, otherwise the casts throw
        // ClassCastException.
        this(bindingComponent, root, (FrameLayout) bindings[0], (TextView) bindings[1]);
        // Set to -1 before invalidateAll changes it to 1.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports that no field change needs a rebind.
    return false;
  }
}
