/*
 * Stores a coordinator root, a custom phone number layout, a linear content area and a custom
 * toolbar in final fields. The base class gets zero observable fields, and the binding sets no
 * view values itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneWhiteBinding extends ViewDataBinding  {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final gochat.thai.app.presentation.customview.PhoneNumberEditTextWhiteLayout phoneLayout;
    public final android.widget.LinearLayout contentLayout;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;

    public PhoneWhiteBinding(Object bindingComponent, View root
                , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
                , gochat.thai.app.presentation.customview.PhoneNumberEditTextWhiteLayout phoneLayout
                , android.widget.LinearLayout contentLayout
                , gochat.thai.app.presentation.customview.GcToolbar toolbar
    ) {
        super(bindingComponent, root, 0);
        this.coordinatorRoot = coordinatorRoot;
        this.phoneLayout = phoneLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }


}
