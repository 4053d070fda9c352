/*
 * Binds a layout whose slot 0 is a CoordinatorLayout and whose ids include a fragment container,
 * an app bar, toolbars and search views. It has no data variables. The constructor maps 7 slots
 * from viewIds, passes five of them to the base class, clears the container's tag and registers
 * itself on the root. After that, dirtyFlags is the only state: invalidateAll() sets it and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.ChrToolbar;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.weight.search_text.ChatSearchBottomXML;
import gochat.thai.app.presentation.customview.weight.search_text.ChatSearchToolbarXML;

public final class MainActivityBinding extends ChatSearchBinding {
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the dirty state only, and no views change.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock covers just this write, and requestRebind() runs outside it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIds;
    /**
     * Starts at -1. The invalidateAll() call at the end of the constructor leaves it at 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragment_container, 1);
        viewIds.put(R.id.search_bottom, 2);
        viewIds.put(R.id.main_app_bar, 3);
        viewIds.put(R.id.main_toolbar, 4);
        viewIds.put(R.id.sub_toolbar, 5);
        viewIds.put(R.id.search_toolbar, 6);
    }

    public MainActivityBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 slots: slot 0 plus ids 1 to 6, with no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views mapped by index and hands them to the base binding.
    private MainActivityBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent,
            Object[] bindings) {

        // Slot 0 comes first, then slots 4, 2, 6 and 5 in the base's parameter order.
        super(bindingComponent, root,
                (CoordinatorLayout) bindings[0],
                (ChrToolbar) bindings[4],
                (ChatSearchBottomXML) bindings[2],
                (ChatSearchToolbarXML) bindings[6],
                (GcToolbar) bindings[5]);

        // Clears the tag on the base's container view before the root is tagged with this binding.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x1 and requests the first rebind.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
