/*
 * Holds thirteen views of one layout as public final fields for subclasses that map them, with no
 * variables or observed fields of its own. The constructor just stores each view it is given, so a
 * subclass must pass views in parameter order. Two FrameLayouts, two LinearLayouts and two
 * RecyclerViews share a type, so swapping one of these pairs still compiles but puts the wrong
 * view in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatButton button;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final RelativeLayout relativeLayout;
    public final LinearLayout linearLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout secondLinearLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final Toolbar toolbar;
    public final TextView textView;

    public BaseLayoutBinding(Object bindingComponent, View view,
        AppBarLayout appBar, AppCompatButton button, FrameLayout firstFrame, FrameLayout secondFrame,
        RelativeLayout relativeLayout, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout,
        LinearLayout secondLinearLayout, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView secondRecyclerView,
        Toolbar toolbar, TextView textView) {
        // Zero local fields: this binding registers no observable objects for ViewDataBinding to
        // watch, so nothing it holds triggers a rebind by itself.
        super(bindingComponent, view, 0);
        this.appBar = appBar;
        this.button = button;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.toolbar = toolbar;
        this.textView = textView;
    }
}
