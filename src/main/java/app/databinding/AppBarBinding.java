/*
 * Holds direct references to the five views of an app bar layout: the app bar, its coordinator
 * root, a back icon image, a relative toolbar layout and a title text view. Callers reach the
 * views through these final fields, and the binding never writes to them itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding  {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final android.widget.RelativeLayout toolbarLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public AppBarBinding(Object bindingComponent, View root
                , com.google.android.material.appbar.AppBarLayout appBar
                , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
                , androidx.appcompat.widget.AppCompatImageView backIcon
                , android.widget.RelativeLayout toolbarLayout
                , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // Zero tells ViewDataBinding there are no observable fields to track for this layout.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.coordinatorRoot = coordinatorRoot;
        this.backIcon = backIcon;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
    }


}
