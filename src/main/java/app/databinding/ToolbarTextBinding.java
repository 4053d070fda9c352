package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatTextView txtChangeEmail;
    public final androidx.appcompat.widget.AppCompatTextView txtDeleteEmail;
    public final androidx.appcompat.widget.AppCompatTextView txtEmail;
    public final androidx.appcompat.widget.AppCompatImageView ivAlert;
    public final gochat.thai.app.presentation.customview.GcToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView txtStatusEmail;
    public final androidx.appcompat.widget.AppCompatTextView txtVerifyEmail;

    /**
     * closeButton is the only image view and comes first. action1 to action3, title and tvSubTitle
     * are five AppCompatTextViews in a row, so only their names keep them in order.
     */
    public ToolbarTextBinding(Object bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , gochat.thai.app.presentation.customview.GcToolbar goochatToolbar
        , androidx.appcompat.widget.AppCompatTextView action1
        , androidx.appcompat.widget.AppCompatTextView action2
        , androidx.appcompat.widget.AppCompatTextView action3
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView tvSubTitle
        ) {
        // 0: no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.ivAlert = closeButton;
        this.toolbar = goochatToolbar;
        this.txtChangeEmail = action1;
        this.txtDeleteEmail = action2;
        this.txtEmail = action3;
        this.txtStatusEmail = title;
        this.txtVerifyEmail = tvSubTitle;
    }
}
