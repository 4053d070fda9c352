/*
 * Resets the email state on every touch by passing empty strings, a not-invalid flag and true to
 * updateEmailState. Returning false lets the view handle the touch normally.
 */
package app.presentation.email;

import android.view.MotionEvent;
import android.view.View;

import gochat.thai.app.presentation.me.email.ChangeEmailActivity;

public final class EmailTouchListener implements View.OnTouchListener {
    public final ChangeEmailActivity activity;

    public EmailTouchListener(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.updateEmailState("", "", false, true);
        return false;
    }
}
