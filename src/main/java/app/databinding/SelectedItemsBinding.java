/*
 * Binds a selection screen with a CoordinatorLayout root, a GcToolbar, tabs, a GcSearchView, a
 * LinearLayout and RecyclerView for selected items, and a ViewPager2, all handed to
 * TabsPagerBinding. The DataBindingComponent constructor has mapBindings fill seven slots. The
 * private constructor then casts each slot, stores the views through the public view constructor,
 * tags the root and calls invalidateAll, which sets a dirty flag and schedules a rebind. With no
 * variables, executeBindings only clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class SelectedItemsBinding extends TabsPagerBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids use slots 1 to 6 and the root keeps slot 0, so there are seven slots in all.
        sparseIntArray.put(com.snocko.goochat.R.id.toolbar, 1);
        sViewsWithIds.put(com.snocko.goochat.R.id.tabs, 2);
        sViewsWithIds.put(com.snocko.goochat.R.id.search_view, 3);
        sViewsWithIds.put(com.snocko.goochat.R.id.ln_selected_items, 4);
        sViewsWithIds.put(com.snocko.goochat.R.id.rv_selected_items, 5);
        sViewsWithIds.put(com.snocko.goochat.R.id.view_pager, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Stores the given views only. Unlike the DataBindingComponent path, it leaves the dirty flag,
     * root tags and rebind untouched.
     */
    public SelectedItemsBinding(Object bindingComponent, View view, CoordinatorLayout clContainer, LinearLayout lnSelectedItems, RecyclerView rvSelectedItems, GcSearchView searchView, TabLayout tabs, GcToolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, view, clContainer, lnSelectedItems, rvSelectedItems, searchView, tabs, toolbar, viewPager);
    }

    public SelectedItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SelectedItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: root 0, selected-items panel 4 and list 5,
        // search 3, tabs 2, toolbar 1, pager 6.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (GcSearchView) bindings[3], (TabLayout) bindings[2], (GcToolbar) bindings[1], (ViewPager2) bindings[6]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
