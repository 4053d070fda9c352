/*
 * Holds a pager, a header row and a dots row as public final fields for subclasses. The 0 passed
 * to ViewDataBinding means the binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerLayoutBinding extends ViewDataBinding {
    public PagerLayoutBinding(Object bindingComponent, View root,
            LinearLayout footerLayout,
            LinearLayout headerLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        // The footerLayout argument is stored as layoutDots.
        this.layoutDots = footerLayout;
        this.headerLayout = headerLayout;
        this.viewPager = viewPager;
    }
  public final LinearLayout layoutDots;
  public final LinearLayout headerLayout;
  public final ViewPager2 viewPager;
}
