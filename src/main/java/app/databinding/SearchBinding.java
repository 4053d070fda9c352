/*
 * Base binding for a search screen; the constructor keeps a search view, a tab strip, a toolbar
 * and a ViewPager2 as final fields, and no observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class SearchBinding extends ViewDataBinding {
   public final ViewPager2 pager;
   public final GcSearchView searchView;
   public final TabLayout tabs;
   public final GcToolbar toolbar;

   /**
    * The pager is the last argument, although it is the first field declared.
    */
   public SearchBinding(Object bindingComponent, View root, GcSearchView searchView, TabLayout tabs, GcToolbar toolbar, ViewPager2 pager) {
      super(bindingComponent, root, 0);
      this.searchView = searchView;
      this.tabs = tabs;
      this.toolbar = toolbar;
      this.pager = pager;
   }
}
