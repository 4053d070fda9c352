/*
 * Binds a member selection screen with a toolbar, a search view, a selected-item strip with a
 * count, a no-result text and a refreshable member list. The two-argument constructor runs
 * mapBindings over nine slots and chains through the view constructor into the base class. It then
 * sets mDirtyFlags to -1, clears the root's tag, tags the root with this binding and calls
 * invalidateAll. Dirty flags are the only state: executeBindings clears them, and
 * hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class SelectMembersBinding extends SearchRefreshBinding {
  public static final SparseIntArray VIEWS;
  static {
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.toolbar, 1);
    VIEWS.put(R.id.search_view, 2);
    VIEWS.put(R.id.ln_selected_items, 3);
    VIEWS.put(R.id.tv_selected_count, 4);
    VIEWS.put(R.id.rv_selected_items, 5);
    VIEWS.put(R.id.tv_no_result, 6);
    VIEWS.put(R.id.swipe_refresh, 7);
    VIEWS.put(R.id.rv_member_items, 8);
  }

  /**
   * Has no initializer, so it is 0 until the mapped constructor or invalidateAll sets it.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Used directly, this constructor skips tagging and invalidation, so the binding reports no
   * pending work until invalidateAll is called.
   */
  public SelectMembersBinding(Object bindingComponent, View root, CoordinatorLayout coordinator,
      LinearLayout selectedItemsLayout, RecyclerView memberItemsList, RecyclerView selectedItemsList,
      GcSearchView searchView, SwipeRefreshLayout swipeRefresh, GcToolbar toolbar,
      AppCompatTextView noResultText, AppCompatTextView selectedCountText) {
      super(bindingComponent, root, coordinator, selectedItemsLayout, memberItemsList, selectedItemsList,
          searchView, swipeRefresh, toolbar, noResultText, selectedCountText);
  }

  public SelectMembersBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS));
  }

  private SelectMembersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the base class's order: root (0), selected layout (3), member list (8), selected
    // list (5), search (2), refresh (7), toolbar (1), no-result text (6), count text (4).
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[3], (RecyclerView) bindings[8], (RecyclerView) bindings[5], (GcSearchView) bindings[2], (SwipeRefreshLayout) bindings[7], (GcToolbar) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
    // Set after the chained constructor returns; invalidateAll below then replaces -1 with 1.
    this.mDirtyFlags = -1L;
    // coordinatorLayout is the root that the base class stored from slot 0.
    this.coordinatorLayout.setTag(null);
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
