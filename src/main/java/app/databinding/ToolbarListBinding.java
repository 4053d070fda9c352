package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * A list under a toolbar with left and right layouts. Zero observed fields.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
    public final LinearLayout lnAddOption;
    public final LinearLayout lnOptionalList;
    public final RecyclerView rvItems;
    public final GcToolbar toolbar;

    /**
     * The two LinearLayouts are positional: the first becomes leftLayout and the second becomes
     * rightLayout.
     */
    public ToolbarListBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, GcToolbar gcToolbar) {
        super(obj, view, 0);
        this.lnAddOption = linearLayout;
        this.lnOptionalList = linearLayout2;
        this.rvItems = recyclerView;
        this.toolbar = gcToolbar;
    }
}
