/*
 * Maps a GcToolbar, a TabLayout and a ViewPager2 under a CoordinatorLayout root into
 * MainTabsBinding. The public constructor fills seven slots through mapBindings. The private
 * constructor passes slots 3, 1 and 6 to the superclass, clears the root's tag, registers the
 * binding on the root view and schedules a rebind. Nothing is bound, so dirtyFlags only records
 * whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class TabsLayoutBinding2 extends MainTabsBinding
{

    /**
     * Id-to-slot table for mapBindings, numbered from 1 because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public TabsLayoutBinding2(View p_view, DataBindingComponent p_bindingComponent)
    {
        // Seven slots: the root at 0 and ids 1 to 6.
        this(p_view, p_bindingComponent, ViewDataBinding.mapBindings(p_bindingComponent, p_view, 7, null, TabsLayoutBinding2.sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private TabsLayoutBinding2(View p_view, DataBindingComponent p_bindingComponent, Object[] objs)
    {
        // TabLayout comes from slot 3 (tabs), the toolbar from 1 and the ViewPager2 from 6
        // (view_pager).
        super(p_bindingComponent, p_view, ((TabLayout)(objs[3])), ((GcToolbar)(objs[1])), ((ViewPager2)(objs[6])));
        // These casts still run, so a view of another type at slots 0, 2, 4 or 5 throws
        // ClassCastException here.
        RelativeLayout tabLayoutContainer = ((RelativeLayout)(objs[2]));
        TabItem tabFavorite = ((TabItem)(objs[4]));
        TabItem tabFriend = ((TabItem)(objs[5]));
        CoordinatorLayout coordinatorlayout = ((CoordinatorLayout)(objs[0]));
        // All 64 bits set, the same value as -1L; invalidateAll below overwrites it with 1.
        dirtyFlags = 0xffffffffffffffffL;
        coordinatorlayout.setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding can find it.
        p_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // With nothing to bind, the rebind only clears the flag under the lock.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True between invalidateAll and the next executeBindings.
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
            // Any nonzero value counts as pending; requestRebind schedules the rebind after the
            // lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_tab_layout, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.tab_favorite, 4);
        sViewsWithIds.put(R.id.tab_friend, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts and discards any variable, reporting it as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never triggers a rebind.
    return false;
  }
}
