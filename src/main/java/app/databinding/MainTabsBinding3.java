/*
 * Binds a tabbed screen with a toolbar, tab layout, search view and view pager. mapBindings fills
 * ten slots from viewIds. The search view, tabs, toolbar and pager go to SearchBinding, while the
 * app bar and four tab items are only cast. dirtyFlags is guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class MainTabsBinding3 extends SearchBinding {
    /**
     * Static and shared by every instance; the ids map to slots 1 through 9.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tabs, 3);
        viewIds.put(R.id.tab_favorite, 4);
        viewIds.put(R.id.tab_friend, 5);
        viewIds.put(R.id.tab_group, 6);
        viewIds.put(R.id.tab_official, 7);
        viewIds.put(R.id.search_view, 8);
        viewIds.put(R.id.view_pager, 9);
    }

    public MainTabsBinding3(View view, androidx.databinding.DataBindingComponent component) {
        // Ten slots: the root at 0 plus the nine mapped ids.
        this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, viewIds));
    }

    private MainTabsBinding3(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The casts run before SearchBinding stores the views, so a layout change that alters a
        // widget type fails here with ClassCastException.
        super(component, view, (GcSearchView) bindings[8], (TabLayout) bindings[3], (GcToolbar) bindings[2], (ViewPager2) bindings[9]);
        // Views kept only for their type check.
        LinearLayout appBar = (LinearLayout) bindings[1];
        TabItem tabFavorite = (TabItem) bindings[4];
        TabItem tabFriend = (TabItem) bindings[5];
        TabItem tabGroup = (TabItem) bindings[6];
        TabItem tabOfficial = (TabItem) bindings[7];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
