/*
 * Exposes a TabLayout, a custom toolbar and a ViewPager2 as final fields for callers to wire up.
 * The constructor stores each argument as given and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding  {

    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public MainTabsBinding(Object bindingComponent, View root
                , com.google.android.material.tabs.TabLayout tabLayout
                , gochat.thai.app.presentation.customview.GcToolbar toolbar
                , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }


}
