package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a container and its list. It has no observed fields, so the count is 0.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding  {
    public final LinearLayout ln;
    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object _bindingComponent, View _root, LinearLayout ln, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.ln = ln;
        this.recyclerView = recyclerView;
    }
}
