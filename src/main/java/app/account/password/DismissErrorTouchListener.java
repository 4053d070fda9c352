/*
 * Resets the password form's error display on any touch of the attached view: both input layouts
 * get an empty error, and clearErrors runs. It returns false, so the view still receives the
 * event.
 */
package app.account.password;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.EditFormBinding;

import gochat.thai.app.presentation.account.password.SetPasswordActivity;

public final class DismissErrorTouchListener implements View.OnTouchListener {
    public final SetPasswordActivity activity;

    public DismissErrorTouchListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SetPasswordActivity activity = this.activity;
        ((EditFormBinding) activity.getBinding()).firstInputLayout.setError("");
        ((EditFormBinding) activity.getBinding()).secondInputLayout.setError("");
        activity.clearErrors();
        return false;
    }
}
