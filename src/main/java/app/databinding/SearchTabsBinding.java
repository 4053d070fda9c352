package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.snocko.goochat.R.ViewIds;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class SearchTabsBinding extends MainListBinding {

  /**
   * Slots 1 to 6, one per view id. The map is filled once in the static block when the class
   * loads.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Read and written only inside synchronized (this) in this class, so g() sees the latest write
   * from d() or h().
   */
  public long dirtyFlags;

  @Override
  public final void d() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  static {
    viewIds.put(ViewIds.toolbar, 1);
    viewIds.put(ViewIds.tabs, 2);
    viewIds.put(ViewIds.search_view, 3);
    viewIds.put(ViewIds.ln_selected_items, 4);
    viewIds.put(ViewIds.rv_selected_items, 5);
    viewIds.put(ViewIds.view_pager, 6);
  }

  public SearchTabsBinding(Object _bindingComponent,
      View _root,
      CoordinatorLayout coordinatorLayout,
      LinearLayout lnSelectedItems,
      RecyclerView rvSelectedItems,
      GcSearchView searchView,
      TabLayout tabs,
      GcToolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, coordinatorLayout, lnSelectedItems, rvSelectedItems, searchView, tabs, toolbar, viewPager);
  }

  /**
   * Sets 1 under the lock, then calls k() after releasing it.
   */
  @Override
  public final void h() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    k();
  }

  public SearchTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private SearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (GcSearchView) bindings[3], (TabLayout) bindings[2], (GcToolbar) bindings[1], (ViewPager2) bindings[6]);
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
