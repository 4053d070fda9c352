/*
 * Holds the root coordinator layout, the toolbar and a MessageTextView of a toolbar screen. All
 * three come from the constructor, and nothing observable is tracked.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.MessageTextView;

public abstract class MessageToolbarBinding extends ViewDataBinding {
    public final MessageTextView messageText;
    public final CoordinatorLayout rootLayout;
    public final GcToolbar toolbar;

    public MessageToolbarBinding(Object object, View view, CoordinatorLayout coordinatorLayout, GcToolbar gcToolbar, MessageTextView messageTextView) {
        super(object, view, 0);
        this.rootLayout = coordinatorLayout;
        this.toolbar = gcToolbar;
        this.messageText = messageTextView;
    }
}
