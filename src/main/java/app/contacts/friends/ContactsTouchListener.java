/*
 * Hides the soft keyboard of the held activity on every touch event of the view it is attached to,
 * and never consumes the event.
 */
package app.contacts.friends;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.ViewHelper;

import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment;

public final class ContactsTouchListener implements View.OnTouchListener {
    public final FragmentActivity activity;

    public ContactsTouchListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultFlags = FriendsFragment.DEFAULT_FLAGS;
        FragmentActivity aviaryWebContainer = this.activity;
        // Throws NullPointerException before the keyboard call if the activity given to the
        // constructor was null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aviaryWebContainer, "$it");
        ViewHelper.INSTANCE.getClass();
        ViewHelper.hideKeyboard(aviaryWebContainer);
        // Returning false lets the touched view and its parents still handle the event.
        return false;
    }
}
