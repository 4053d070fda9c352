package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Abstract binding for a toolbar screen with a list, three LinearLayouts and an action button.
 */
public abstract class ToolbarListBinding3 extends ViewDataBinding {
    public final MaterialButton btnRetry;
    public final LinearLayout lnWarning;
    public final LinearLayout lnNoResult;
    public final CoordinatorLayout rootLayout;
    public final RecyclerView rvItems;
    public final LinearLayout lnNoInternet;
    public final GcToolbar toolbar;

    /**
     * The three LinearLayouts are positional and map to top, middle and bottom in that order.
     * Swapping any two still compiles.
     */
    public ToolbarListBinding3(Object object, View view, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, GcToolbar gcToolbar) {
        super(object, view, 0);
        this.btnRetry = materialButton;
        this.rootLayout = coordinatorLayout;
        this.lnNoInternet = linearLayout;
        this.lnNoResult = linearLayout2;
        this.lnWarning = linearLayout3;
        this.rvItems = recyclerView;
        this.toolbar = gcToolbar;
    }
}
