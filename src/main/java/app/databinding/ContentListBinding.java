/*
 * Holds a list screen's coordinator root, top, content and bottom linear sections, a RecyclerView
 * and a toolbar, storing exactly the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ContentListBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorView;

    public final LinearLayout topLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout bottomLayout;

    public final RecyclerView list;

    public final GcToolbar toolbar;

    public ContentListBinding(Object _bindingComponent, View _root,
            CoordinatorLayout root,
            LinearLayout topLayout,
            LinearLayout contentLayout,
            LinearLayout bottomLayout,
            RecyclerView list,
            GcToolbar toolbar) {
        super(_bindingComponent, _root, 0);
        // The constructor's root parameter is stored as coordinatorView; this class has no field
        // named root.
        this.coordinatorView = root;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.list = list;
        this.toolbar = toolbar;
    }
}
