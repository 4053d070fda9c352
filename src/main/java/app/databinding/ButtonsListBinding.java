/*
 * Holds typed references to two MaterialButtons, a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout. A subclass constructor sets them once, and the subclass supplies all binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding layout for two buttons, a container, a list
 * <p>and a swipe refresh layout</p>
 */
public abstract class ButtonsListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public ButtonsListBinding(Object component, View root,
                              MaterialButton firstButton,
                              MaterialButton secondButton,
                              LinearLayout container,
                              RecyclerView recyclerView,
                              SwipeRefreshLayout swipeRefreshLayout) {
        // Passes 0 as the count of observed local fields, so this base tracks no observable. The
        // last parameter is stored as swipeRefresh, and the two buttons share a type, so argument
        // order alone decides which is first.
        super(component, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
