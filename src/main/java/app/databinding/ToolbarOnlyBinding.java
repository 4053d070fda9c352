/*
 * Binds a layout holding only a CoordinatorLayout root and a GcToolbar. It passes no views to its
 * superclass, only the component, the root and 0. Construction clears the root's tag, registers
 * the binding on the root and schedules a rebind that merely clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ToolbarOnlyBinding extends BaseBinding
{

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public ToolbarOnlyBinding(View p_view, DataBindingComponent p_bindingComponent)
    {
        // Two slots: the root at 0 and the toolbar id at 1.
        this(p_view, p_bindingComponent, ViewDataBinding.mapBindings(p_bindingComponent, p_view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private ToolbarOnlyBinding(View p_view, DataBindingComponent p_bindingComponent, Object[] objs)
    {
        super(p_bindingComponent, p_view, 0);
        // Casting still runs, so a non-GcToolbar view at slot 1 throws ClassCastException here.
        GcToolbar toolbarView = ((GcToolbar)(objs[1]));
        CoordinatorLayout coordinatorlayout = ((CoordinatorLayout)(objs[0]));
        // Sets every bit; invalidateAll below then stores 1.
        dirtyFlags = -1L;
        coordinatorlayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        p_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound, so the rebind only resets the flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Pending whenever the flag is nonzero.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Marks the binding pending before scheduling the rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        // The only id, placed at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable is accepted without being stored and reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
