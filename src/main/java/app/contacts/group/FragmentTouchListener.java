/*
 * Hides the soft keyboard whenever the view it is attached to is touched, using the activity
 * captured at construction.
 */
package app.contacts.group;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.ViewHelper;

import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final FragmentActivity activity;

    public FragmentTouchListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FragmentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$act");
        ViewHelper.INSTANCE.getClass();
        ViewHelper.hideKeyboard(activity);
        // Returning false leaves the touch unconsumed, so the view still receives and handles the
        // event normally.
        return false;
    }
}
