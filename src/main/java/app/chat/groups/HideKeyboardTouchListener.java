/*
 * Hides the soft keyboard for the activity given at construction on every touch event. It then
 * lets the event continue to the touched view.
 */
package app.chat.groups;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.ViewHelper;

import gochat.thai.app.presentation.chat.groups.ChatsGroupFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardTouchListener
        implements View.OnTouchListener {
    public final FragmentActivity activity;

    public HideKeyboardTouchListener(final FragmentActivity act) {
        this.activity = act;

    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultTab = ChatsGroupFragment.DEFAULT_TAB;
        FragmentActivity act = this.activity;
        Intrinsics.checkNotNullParameter(act, "$act");
        ViewHelper.INSTANCE.getClass();
        ViewHelper.hideKeyboard(act);
        // Returning false leaves the event unconsumed, so the view's own scrolling and clicking
        // still work after the keyboard is hidden.
        return false;
    }
}
