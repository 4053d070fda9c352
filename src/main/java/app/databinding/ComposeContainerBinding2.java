/*
 * Binds a layout whose root is a FrameLayout holding one ComposeView. The public constructor maps
 * the view tree into two slots, and the private one passes the ComposeView to the parent, tags the
 * root with this binding and marks it dirty. All rebind state is one long flag, read and written
 * under the object's lock: invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero. No variable or observed field changes any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ComposeContainerBinding2 extends ComposeHostBinding6 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is the root, so the ComposeView id takes slot 1.
        viewIds.put(R.id.composeView, 1);
    }

    public long dirtyFlags = -1L;


    public ComposeContainerBinding2(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root FrameLayout at 0 and the ComposeView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ComposeContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ComposeView) bindings[1]);
        FrameLayout newGrp = (FrameLayout) bindings[0];
        newGrp.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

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
