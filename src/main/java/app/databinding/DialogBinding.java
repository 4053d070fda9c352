/*
 * Holds a dialog's title, message and two buttons. The constructor only stores the views passed in
 * and watches no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.DmvTextView;

public abstract class DialogBinding extends ViewDataBinding {

    /**
     * The two buttons are of different classes, AppCompatButton and MaterialButton, so
     * Material-specific styling calls are available on the confirm button only.
     */
    public final AppCompatButton cancelButton;

    public final MaterialButton confirmButton;

    public final DmvTextView messageText;

    public final AppCompatTextView titleText;

    public DialogBinding(Object _bindingComponent, View _root,
            AppCompatButton cancelButton,
            MaterialButton confirmButton,
            DmvTextView messageText,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
