/*
 * Touch listener that hides the soft keyboard for the given activity through
 * ViewHelper.hideKeyboard on every touch event the view receives.
 */
package app.presentation.listeners;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.ui.ViewHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {

    public final Activity activity;

    public HideKeyboardOnTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        ViewHelper.INSTANCE.getClass();
        ViewHelper.hideKeyboard(activity);
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
