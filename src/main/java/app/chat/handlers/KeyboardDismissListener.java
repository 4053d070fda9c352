/*
 * Hides the soft keyboard of a given activity whenever the view this listener is attached to is
 * touched.
 */
package app.chat.handlers;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.ViewHelper;

import gochat.thai.app.presentation.chat.ChatListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardDismissListener implements View.OnTouchListener {
    public final FragmentActivity activity;

    public KeyboardDismissListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ChatListFragment.DEFAULT_POSITION;
        FragmentActivity act = this.activity;
        // A null activity throws here before any keyboard call is made.
        Intrinsics.checkNotNullParameter(act, "$act");
        ViewHelper.INSTANCE.getClass();
        ViewHelper.hideKeyboard(act);
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
