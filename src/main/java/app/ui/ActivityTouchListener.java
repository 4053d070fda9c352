/*
 * Touch listener that hides the soft keyboard for the given activity, through ViewHelper, on every
 * touch of the view it is attached to.
 */
package app.ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final Activity activity;

    public ActivityTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        ViewHelper.INSTANCE.getClass();
        ViewHelper.hideKeyboard(activity);
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
