/*
 * Builds a settings screen from a CoordinatorLayout root, a LinearLayout holding seven included
 * row layouts, a GcToolbar and two switch rows. It keeps the included rows' bindings in step with
 * its own. mapBindings uses sIncludes to bind the seven includes into slots 2 to 8 and
 * sViewsWithIds to fill slots 9 to 17. The private constructor hands these to SettingsBinding and
 * adopts each row as a contained binding before registering and invalidating. invalidateAll,
 * hasPendingBindings and executeBindings each handle the own dirtyFlags first and then forward to
 * all seven rows, so rebinding this binding also rebinds every row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class PrivacySettingsBinding extends SettingsBinding
{

    /**
     * Describes the include layouts inside slot 1 so mapBindings can bind each one into its own
     * slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public PrivacySettingsBinding(View p_view, DataBindingComponent p_bindingComponent)
    {
        // Eighteen slots: the root at 0, the include parent at 1, the includes at 2 to 8 and the
        // ids at 9 to 17.
        this(p_view, p_bindingComponent, ViewDataBinding.mapBindings(p_bindingComponent, p_view, 18, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private PrivacySettingsBinding(View p_view, DataBindingComponent p_bindingComponent, Object aobj[])
    {
        // The include slots reach the superclass in the order 5, 8, 4, 3, 2, 6, 7. The ImageViews
        // come from slots 16 and 12, the SwitchCompats from 13 and 17, and the toolbar from 9.
        super(p_bindingComponent, p_view, ((CoordinatorLayout)(aobj[0])), ((SettingsBinding2)(aobj[5])), ((SettingsBinding2)(aobj[8])), ((SettingsBinding2)(aobj[4])), ((SettingsBinding2)(aobj[3])), ((SettingsBinding2)(aobj[2])), ((SettingsBinding2)(aobj[6])), ((SettingsBinding2)(aobj[7])), ((ImageView)(aobj[16])), ((ImageView)(aobj[12])), ((SwitchCompat)(aobj[13])), ((SwitchCompat)(aobj[17])), ((GcToolbar)(aobj[9])));
        // These casts still run, so a view of another type at slots 1, 10, 11, 14 or 15 throws
        // ClassCastException here.
        FrameLayout strangerAcceptSwitchFrame = ((FrameLayout)(aobj[15]));
        FrameLayout switchFrame = ((FrameLayout)(aobj[11]));
        RelativeLayout inAppBrowserRow = ((RelativeLayout)(aobj[10]));
        RelativeLayout strangerAcceptRow = ((RelativeLayout)(aobj[14]));
        LinearLayout menuList = ((LinearLayout)(aobj[1]));
        dirtyFlags = -1L;
        coordinatorRoot.setTag(null);
        // Included menu rows report back to this binding.
        if (rowFour != null)
        {
            // A null row is skipped here, but hasPendingBindings, executeBindings and
            // invalidateAll call every row without a null check, so all seven includes must be
            // present.
            setContainedBinding(rowFour);
        }
        if (rowSeven != null)
        {
            setContainedBinding(rowSeven);
        }
        if (rowThree != null)
        {
            setContainedBinding(rowThree);
        }
        if (rowTwo != null)
        {
            setContainedBinding(rowTwo);
        }
        if (rowOne != null)
        {
            setContainedBinding(rowOne);
        }
        if (rowFive != null)
        {
            setContainedBinding(rowFive);
        }
        if (rowSix != null)
        {
            setContainedBinding(rowSix);
        }
        // Clears the include parent's tag as well as the root's.
        menuList.setTag(null);
        p_view.setTag(R.id.dataBinding, this);
        // Also invalidates all seven rows, so the first scheduled rebind covers them too.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Only the own flag is cleared under the lock. The rows' executePendingBindings() calls below run outside
            // it, first to seventh.
            dirtyFlags = 0L;
        }
        executeBindingsOn(rowOne);
        executeBindingsOn(rowTwo);
        executeBindingsOn(rowThree);
        executeBindingsOn(rowFour);
        executeBindingsOn(rowFive);
        executeBindingsOn(rowSix);
        executeBindingsOn(rowSeven);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Checks the own flag first, then rows one to seven; the first pending row returns
            // true without asking the rest.
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        if (rowOne.hasPendingBindings())
        {
            return true;
        }
        if (rowTwo.hasPendingBindings())
        {
            return true;
        }
        if (rowThree.hasPendingBindings())
        {
            return true;
        }
        if (rowFour.hasPendingBindings())
        {
            return true;
        }
        if (rowFive.hasPendingBindings())
        {
            return true;
        }
        if (rowSix.hasPendingBindings())
        {
            return true;
        }
        if (rowSeven.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value marks this binding pending, since hasPendingBindings compares only
            // with 0.
            dirtyFlags = 128L;
        }
        // Rows are invalidated after the lock is released. Each row is a contained binding, so its
        // requestRebind is passed up to this binding rather than scheduled on its own.
        rowOne.invalidateAll();
        rowTwo.invalidateAll();
        rowThree.invalidateAll();
        rowFour.invalidateAll();
        rowFive.invalidateAll();
        rowSix.invalidateAll();
        rowSeven.invalidateAll();
        // Schedules executeBindings, which clears the flag and then runs the rows in order.
        requestRebind();
    }

    static 
    {
        // Sized 18 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Parent slot 1 gets seven includes of the same layout, bound into slots 2 to 8 in the
        // order listed.
        sIncludes.setIncludes(1, new String[] {
            "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu"
        }, new int[] {
            2, 3, 4, 5, 6, 7, 8
        }, new int[] {
            R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu
        });
        sViewsWithIds = new SparseIntArray();
        // Ids start at 9 because slots 0 to 8 hold the root, the include parent and the seven
        // includes.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.rl_in_app_browser, 10);
        sViewsWithIds.put(R.id.fl_switch, 11);
        sViewsWithIds.put(R.id.ivSwitch, 12);
        sViewsWithIds.put(R.id.swt_allow_adding_id, 13);
        sViewsWithIds.put(R.id.rl_stranger_accept, 14);
        sViewsWithIds.put(R.id.fl_stranger_accept_switch, 15);
        sViewsWithIds.put(R.id.iv_stranger_accept_switch, 16);
        sViewsWithIds.put(R.id.swt_stranger_accept, 17);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ignores the variable and reports it as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change here triggers a rebind.
    return false;
  }
}
