/*
 * Hides the soft keyboard through ViewHelper on every touch of the view it is attached to, using
 * the activity given at construction.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewHelper;

import gochat.thai.app.presentation.chat.friends.ChatsFriendsFragment;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final FragmentActivity activity;

    public ActivityTouchListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int requestCode = ChatsFriendsFragment.DEFAULT_TAB;
        FragmentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$act");
        ViewHelper.INSTANCE.getClass();
        ViewHelper.hideKeyboard(activity);
        // Returning false leaves the event unconsumed, so the touched view still scrolls or clicks
        // as usual.
        return false;
    }
}
