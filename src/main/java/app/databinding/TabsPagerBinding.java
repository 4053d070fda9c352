/*
 * Holds final references to a coordinator layout, a linear layout, a RecyclerView, a GcSearchView,
 * a TabLayout, a GcToolbar and a ViewPager2, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class TabsPagerBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView listView;
    public final GcSearchView searchView;
    public final TabLayout tabLayout;
    public final GcToolbar toolbar;
    public final ViewPager2 pager;

    /**
     * Fields are filled by position, so callers must pass the views in the declared order, from
     * coordinatorLayout through viewPager2.
     */
    public TabsPagerBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, RecyclerView recyclerView, GcSearchView gcSearchView, TabLayout tabLayout2, GcToolbar gcToolbar, ViewPager2 viewPager2) {
        // Zero local field slots; this class holds no nested binding.
        super(obj, view, 0);
        this.rootLayout = coordinatorLayout;
        this.contentLayout = linearLayout;
        this.listView = recyclerView;
        this.searchView = gcSearchView;
        this.tabLayout = tabLayout2;
        this.toolbar = gcToolbar;
        this.pager = viewPager2;
    }
}
