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

/**
 * Base that holds thirteen views as final fields set once in the constructor.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final AppCompatButton btnMediaConfirm;
    public final FrameLayout frmMediaSend;
    public final FrameLayout frmNavigationMedia;
    public final RelativeLayout lnContainer;
    public final LinearLayout lnEmptyMedia;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout lnMediaPickerCount;
    public final ProgressBar progress;
    public final RecyclerView rvGallery;
    public final RecyclerView rvMediaPicker;
    public final Toolbar toolbar;
    public final TextView tvMediaCount;

    /**
     * Two FrameLayouts, two LinearLayouts and two RecyclerViews share types, so swapping
     * same-typed arguments compiles but binds the wrong views.
     */
    public BaseLayoutBinding(Object bindingComponent, View view,
        AppBarLayout appBar, AppCompatButton button, FrameLayout firstFrame, FrameLayout secondFrame,
        RelativeLayout relativeLayout, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout,
        LinearLayout secondLinearLayout, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView secondRecyclerView,
        Toolbar toolbar, TextView textView) {
        // A local field count of 0 means this base observes no fields for changes.
        super(bindingComponent, view, 0);
        this.appbar = appBar;
        this.btnMediaConfirm = button;
        this.frmMediaSend = firstFrame;
        this.frmNavigationMedia = secondFrame;
        this.lnContainer = relativeLayout;
        this.lnEmptyMedia = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.lnMediaPickerCount = secondLinearLayout;
        this.progress = progressBar;
        this.rvGallery = recyclerView;
        this.rvMediaPicker = secondRecyclerView;
        this.toolbar = toolbar;
        this.tvMediaCount = textView;
    }
}
