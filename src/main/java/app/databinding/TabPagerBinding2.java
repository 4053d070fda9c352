/*
 * Abstract data-binding base for a tabbed screen made of a CoordinatorLayout root, the app's
 * GcToolbar, a TabLayout and a ViewPager2. The constructor stores each in a same-named public
 * final field; linking tabs to pages is not done here.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class TabPagerBinding2 extends ViewDataBinding {

  public TabPagerBinding2(Object component, View view, CoordinatorLayout coor, TabLayout tabLayout, GcToolbar toolbar, ViewPager2 viewPager) {
    super(component, view, 0);
    this.coor = coor;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }


  public final CoordinatorLayout coor;

  public final TabLayout tabLayout;

  public final GcToolbar toolbar;

  public final ViewPager2 viewPager;
}
