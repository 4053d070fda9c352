/*
 * Holds final references to two linear layouts, a RecyclerView and a GcToolbar, assigned once in
 * the constructor with zero local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RecyclerView listView;
    public final GcToolbar toolbar;

    /**
     * linearLayout fills leftLayout and linearLayout2 fills rightLayout, matched only by position.
     */
    public ToolbarListBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, GcToolbar gcToolbar) {
        super(obj, view, 0);
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.listView = recyclerView;
        this.toolbar = gcToolbar;
    }
}
