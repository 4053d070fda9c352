/*
 * Abstract holder that stores a CoordinatorLayout, a LinearLayout and a ViewPager2 as public final
 * fields and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainPagerBaseBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final LinearLayout container;
    public final ViewPager2 pager;

    public MainPagerBaseBinding(Object obj, View view, CoordinatorLayout coordinatorLayout,
                                LinearLayout linearLayout,
                                ViewPager2 viewPager2) {
        // Passes 0 as the local observable field count.
        super(obj, view, 0);
        this.coordinator = coordinatorLayout;
        this.container = linearLayout;
        this.pager = viewPager2;
    }
}
