/*
 * Keeps references to a coordinator layout and a RecyclerView; the constructor only stores them
 * and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorRecyclerBinding extends ViewDataBinding  {

    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rlOptionSystemMessageLayout;

    /**
     * The parameters take the coordinator first and the list second, which is the reverse of the
     * field declarations.
     */
    public CoordinatorRecyclerBinding(Object bindingComponent, View root
        , androidx.coordinatorlayout.widget.CoordinatorLayout rlOptionSystemMessageLayout
        , androidx.recyclerview.widget.RecyclerView itemList
        ) {
        super(bindingComponent, root, 0);
        this.rlOptionSystemMessageLayout = rlOptionSystemMessageLayout;
        this.itemList = itemList;
    }
}
