/*
 * Abstract data-binding holder for a CoordinatorLayout screen with a RecyclerView and two text
 * views. The constructor stores each in a public final field and registers no observable local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorListBinding2 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * subtitleText comes before titleText in the parameter list, and both are AppCompatTextView,
     * so swapped arguments would still compile.
     */
    public CoordinatorListBinding2(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout,
                                       RecyclerView recyclerView, AppCompatTextView subtitleText,
                                       AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
