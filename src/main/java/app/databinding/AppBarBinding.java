package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an app bar screen: AppBarLayout, coordinator root, back icon, toolbar layout and title
 * text.
 */
public abstract class AppBarBinding extends ViewDataBinding  {

    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final android.widget.RelativeLayout rlMediaPicker;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * All five arguments differ in type, so an out-of-order call fails to compile.
     */
    public AppBarBinding(Object bindingComponent, View root
                , com.google.android.material.appbar.AppBarLayout appBar
                , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
                , androidx.appcompat.widget.AppCompatImageView backIcon
                , android.widget.RelativeLayout toolbarLayout
                , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.appbar = appBar;
        this.coordinatorRoot = coordinatorRoot;
        this.ivClose = backIcon;
        this.rlMediaPicker = toolbarLayout;
        this.tvTitle = titleText;
    }


}
