/*
 * Holds the tab strip, toolbar and pager of a tabbed screen as final fields, set once by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class TabPagerBinding extends ViewDataBinding {

	public final TabLayout tabs;

	public final GcToolbar toolbar;

	public final ViewPager2 pager;

	public TabPagerBinding(Object _bindingComponent, View _root, TabLayout tabs, GcToolbar toolbar, ViewPager2 pager) {
		// The 0 local field count means no observable fields are watched.
		super(_bindingComponent, _root, 0);
		this.tabs = tabs;
		this.toolbar = toolbar;
		this.pager = pager;
	}

}
