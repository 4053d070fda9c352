/*
 * Base binding that keeps a LinearLayout container, a RecyclerView and a ViewPager2 as public
 * final fields for subclasses and callers to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ListPagerBinding extends ViewDataBinding {

    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final ViewPager2 viewPager;

    public ListPagerBinding(Object localFieldObserver, View root, LinearLayout listContainer, RecyclerView recyclerView, ViewPager2 viewPager) {
        // The third argument is the local field count; zero means this binding observes no fields.
        super(localFieldObserver, root, 0);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }
}
