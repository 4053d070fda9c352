/*
 * Binds a search screen with a toolbar, tabs, a search view, a selected-items row with its list,
 * and a pager. The public (component, root) constructor maps 7 slots. The private one casts each
 * slot into the typed constructor for MainListBinding, sets dirtyFlags to -1, tags the root and
 * calls invalidateAll(). No variables are held and no fields are observed, so dirtyFlags is the
 * only state.
 */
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

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class SearchTabsBinding extends MainListBinding {

  /**
   * Ids for slots 1 to 6; slot 0 is the root CoordinatorLayout. The private constructor's casts
   * must keep these numbers.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Read and written only inside synchronized (this) in this class, so hasPendingBindings() sees the latest write
   * from executeBindings() or invalidateAll().
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  static {
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.tabs, 2);
    viewIds.put(R.id.search_view, 3);
    viewIds.put(R.id.ln_selected_items, 4);
    viewIds.put(R.id.rv_selected_items, 5);
    viewIds.put(R.id.view_pager, 6);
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
   * Sets 1 under the lock, then calls requestRebind() after releasing it.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  public SearchTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private SearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot goes to the parameter of the matching view: 4 to lnSelectedItems, 5 to
    // rvSelectedItems, 3 to searchView, 2 to tabs, 1 to toolbar and 6 to viewPager.
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (GcSearchView) bindings[3], (TabLayout) bindings[2], (GcToolbar) bindings[1], (ViewPager2) bindings[6]);
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the -1 with 1 and calls requestRebind(), which leaves the binding marked pending.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never reports a change.
    return false;
  }
}
