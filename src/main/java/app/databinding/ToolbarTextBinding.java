/*
 * Holds a toolbar with a close button, a title, a subtitle and three text actions. The constructor
 * stores them and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatTextView action1;
    public final androidx.appcompat.widget.AppCompatTextView action2;
    public final androidx.appcompat.widget.AppCompatTextView action3;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final gochat.thai.app.presentation.customview.GcToolbar goochatToolbar;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;

    /**
     * action1, action2, action3, title and tvSubTitle are five AppCompatTextView parameters in a
     * row, so their order here is the only thing tying each argument to its field.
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
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.goochatToolbar = goochatToolbar;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.title = title;
        this.tvSubTitle = tvSubTitle;
    }
}
