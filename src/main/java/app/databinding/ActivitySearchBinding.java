/*
 * Holds three typed views of a layout for the SearchViewBinding2 base. The two-argument
 * constructor has mapBindings fill five slots from viewIds. The private constructor casts slots 0,
 * 3 and 2 into the public one, sets the flags, tags the root and requests a pass. executeBindings,
 * hasPendingBindings and invalidateAll share dirtyFlags under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class ActivitySearchBinding extends SearchViewBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.search_view, 3);
        // This entry takes its id from the com.karumi.dexter R class, not the app's R. Whichever
        // view carries that id in the tree lands in slot 4.
        viewIds.put(com.karumi.dexter.R.id.container, 4);
    }


    public ActivitySearchBinding(Object bindingComponent, View root, CoordinatorLayout app_bar, GcSearchView search_view, GcToolbar toolbar) {
        super(bindingComponent, root, app_bar, search_view, toolbar);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the parameter named app_bar and must be a CoordinatorLayout. Slot 3 must
        // be a GcSearchView and slot 2 a GcToolbar, or the cast throws.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (GcSearchView) bindings[3], (GcToolbar) bindings[2]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x1 and schedules the pass that clears it.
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
