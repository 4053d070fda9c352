/*
 * Holds typed references to a screen with a toolbar, a RecyclerView, three LinearLayout sections
 * and a MaterialButton, so screen code can fill and show each part directly. Nothing observable is
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ToolbarListBinding3 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayout bottomLayout;
    public final LinearLayout middleLayout;
    public final CoordinatorLayout rootLayout;
    public final RecyclerView itemList;
    public final LinearLayout topLayout;
    public final GcToolbar toolbar;

    /**
     * The three LinearLayouts map by position to topLayout, middleLayout and bottomLayout. Every
     * other view has a distinct type, so only those three can be swapped without a compile error.
     */
    public ToolbarListBinding3(Object object, View view, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, GcToolbar gcToolbar) {
        super(object, view, 0);
        this.actionButton = materialButton;
        this.rootLayout = coordinatorLayout;
        this.topLayout = linearLayout;
        this.middleLayout = linearLayout2;
        this.bottomLayout = linearLayout3;
        this.itemList = recyclerView;
        this.toolbar = gcToolbar;
    }
}
