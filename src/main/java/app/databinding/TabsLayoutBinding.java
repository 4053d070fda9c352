/*
 * Stores a coordinator root, a TabLayout, a toolbar and a ViewPager2 that a subclass passes in,
 * each in the field matching its argument. The local field count of 0 means no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class TabsLayoutBinding extends ViewDataBinding {

  public final CoordinatorLayout rootLayout;

  public final TabLayout tabs;

  public final GcToolbar toolbar;

  public final ViewPager2 pager;

  public TabsLayoutBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, TabLayout tabs, GcToolbar toolbar,
      ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
