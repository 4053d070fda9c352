/*
 * Holds typed references to the views of a toolbar layout: a material button, an icon, the
 * GcToolbar and four text views. The constructor only stores the views a concrete subclass passes
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ButtonToolbarBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ImageView icon;

    public final GcToolbar gcToolbar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView actionText;

    public final AppCompatTextView hintText;

    public ButtonToolbarBinding(Object _bindingComponent, View _root,
            MaterialButton button,
            ImageView icon,
            GcToolbar gcToolbar,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView actionText,
            AppCompatTextView hintText) {
        // Passing a local field count of 0 tells ViewDataBinding that this binding watches no
        // observable fields.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.icon = icon;
        this.gcToolbar = gcToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.hintText = hintText;
    }
}
