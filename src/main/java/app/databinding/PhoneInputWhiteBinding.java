/*
 * Maps a GcToolbar, a LinearLayout and a PhoneNumberEditTextWhiteLayout under a CoordinatorLayout
 * root into PhoneWhiteBinding. The public constructor fills a four-slot array with mapBindings.
 * The private constructor passes all four slots to the superclass, clears a tag through the
 * inherited coordinatorRoot field, registers the binding on the root and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.PhoneNumberEditTextWhiteLayout;

public final class PhoneInputWhiteBinding extends PhoneWhiteBinding
{

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public PhoneInputWhiteBinding(View p_view, DataBindingComponent p_bindingComponent)
    {
        // Four slots: the root at 0, then toolbar, ln_main and edt_phone_number_layout at 1 to 3.
        this(p_view, p_bindingComponent, ViewDataBinding.mapBindings(p_bindingComponent, p_view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private PhoneInputWhiteBinding(View p_view, DataBindingComponent p_bindingComponent, Object[] objs)
    {
        // Slots reach the superclass in the order 0, 3, 2, 1; each cast throws if mapping found
        // another view type there.
        super(p_bindingComponent, p_view, ((CoordinatorLayout)(objs[0])), ((PhoneNumberEditTextWhiteLayout)(objs[3])), ((LinearLayout)(objs[2])), ((GcToolbar)(objs[1])));
        coordinatorRoot.setTag(null);
        // All bits set; invalidateAll below overwrites this with 1.
        dirtyFlags = -1L;
        // Registers the binding on the root so DataBindingUtil.getBinding can return it.
        p_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound, so the rebind only clears the flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Pending while the flag is nonzero, read under the same lock invalidateAll writes
            // under.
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
            // Marks a rebind pending before requestRebind schedules it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ln_main, 2);
        sViewsWithIds.put(R.id.edt_phone_number_layout, 3);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable is accepted and reported as set without being stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
