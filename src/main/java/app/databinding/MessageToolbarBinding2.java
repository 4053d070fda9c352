/*
 * Binds a screen made of a toolbar and a MessageTextView inside a CoordinatorLayout root. Mapping
 * fills three slots, which the private constructor passes to the parent in slot order 0, 1, 2. It
 * then clears the root tag, stores this binding on the root and invalidates. A single dirty flag
 * under the object's lock is all the binding state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.MessageTextView;

public final class MessageToolbarBinding2 extends MessageToolbarBinding  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.tv_message, 2);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronizing on this pairs the read with the writes in executeBindings and
        // invalidateAll.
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
        requestRebind();
    }

    public MessageToolbarBinding2(Object localFieldObserver, View root, CoordinatorLayout lnCommand, GcToolbar toolbar, MessageTextView tvMessage) {

        super(localFieldObserver, root, lnCommand, toolbar, tvMessage);
    }

    public MessageToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the toolbar at 1 and the message text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private MessageToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (GcToolbar) bindings[1], (MessageTextView) bindings[2]);
        // Marks the binding pending at once; invalidateAll then replaces the value with 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data-binding id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so the method always returns false.
    return false;
  }
}
