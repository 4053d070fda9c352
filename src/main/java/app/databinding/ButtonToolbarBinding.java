package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Binding for a toolbar with a button, an icon and four text views.
 */
public abstract class ButtonToolbarBinding extends ViewDataBinding {

    public final MaterialButton btnNext;

    public final ImageView ivTitle;

    public final GcToolbar toolbar;

    public final AppCompatTextView txtEmail;

    public final AppCompatTextView txtMainDescription;

    public final AppCompatTextView txtSubDescription;

    public final AppCompatTextView txtTitle;

    /**
     * The four AppCompatTextView parameters share a type, so their order must follow the fields or
     * the texts land in the wrong views without a compile error.
     */
    public ButtonToolbarBinding(Object _bindingComponent, View _root,
            MaterialButton button,
            ImageView icon,
            GcToolbar gcToolbar,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView actionText,
            AppCompatTextView hintText) {
        // Zero local fields: no observable data is tracked.
        super(_bindingComponent, _root, 0);
        this.btnNext = button;
        this.ivTitle = icon;
        this.toolbar = gcToolbar;
        this.txtEmail = titleText;
        this.txtMainDescription = subtitleText;
        this.txtSubDescription = actionText;
        this.txtTitle = hintText;
    }
}
