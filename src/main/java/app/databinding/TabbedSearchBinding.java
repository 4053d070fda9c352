/*
 * Holds a title, start and end icons, a GcSearchView, a TabLayout and a ViewPager2. The
 * constructor stores the six views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gochat.thai.app.presentation.customview.GcSearchView;

public abstract class TabbedSearchBinding extends ViewDataBinding {

  public final AppCompatImageView iconStart;

  public final AppCompatImageView iconEnd;

  public final GcSearchView searchView;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleText;

  public final ViewPager2 viewPager;

  /**
   * Icons come first and the pager last; callers must match this order, since all views are
   * assigned by position.
   */
  public TabbedSearchBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconStart, AppCompatImageView iconEnd, GcSearchView searchView,
      TabLayout tabLayout, AppCompatTextView titleText, ViewPager2 viewPager) {
    // No local fields are observed; the views are only held for callers to use.
    super(_bindingComponent, _root, 0);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
