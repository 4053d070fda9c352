/*
 * Binds the crop-image screen: a CoordinatorLayout root, a toolbar and a CropIwaView, mapped into
 * three slots and passed to the parent. The binding holds no variables. Its one dirty flag, read
 * and written under the object's lock, is set by invalidateAll, cleared by executeBindings and
 * tested by hasPendingBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;
import com.steelkiwi.cropiwa.CropIwaView;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class CropImageBinding3 extends CropImageBinding2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.crop_view, 2);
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
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set during construction.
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

    public CropImageBinding3(Object localFieldObserver, View root, CoordinatorLayout lnCommand, CropIwaView ivEdit, GcToolbar toolbarSelect) {

        super(localFieldObserver, root, lnCommand, ivEdit, toolbarSelect);
    }

    public CropImageBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the toolbar at 1 and the crop view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private CropImageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the crop view before the toolbar, so slot 2 comes ahead of slot 1.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (CropIwaView) bindings[2], (GcToolbar) bindings[1]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view under the data-binding id, so it can be fetched
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled and keeps no value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
