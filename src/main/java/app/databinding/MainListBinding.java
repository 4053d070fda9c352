/*
 * Holds the views of a list screen with tabs, a search view, a toolbar, a RecyclerView and a
 * ViewPager2, for a generated subclass. The constructor stores each argument in a final field and
 * passes 0 observable field slots to ViewDataBinding.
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

public abstract class MainListBinding extends ViewDataBinding {

  public final ViewPager2 viewPager;
  public final CoordinatorLayout coordinator;
  public final LinearLayout container;
  public final RecyclerView recyclerView;
  public final GcSearchView searchView;
  public final TabLayout tabs;

  public MainListBinding(
    Object component,
    View view,
    CoordinatorLayout coordinator,
    LinearLayout container,
    RecyclerView recyclerView,
    GcSearchView searchView,
    TabLayout tabs,
    GcToolbar toolbar,
    ViewPager2 viewPager
  ) {
    super(component, view, 0);

    this.coordinator = coordinator;
    this.container = container;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Declared after the constructor, which Java allows: a final field only needs exactly one
   * assignment in each constructor, and the constructor gives it one.
   */
  public final GcToolbar toolbar;
}
