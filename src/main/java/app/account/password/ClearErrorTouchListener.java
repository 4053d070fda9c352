/*
 * Wipes the error text from both password input layouts and calls the activity's clearErrors on
 * every touch event, down, move or up alike. It returns false, so the touch is not consumed and
 * the view keeps its normal handling.
 */
package app.account.password;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.EditFormBinding;

import gochat.thai.app.presentation.account.password.SetPasswordActivity;

public final class ClearErrorTouchListener implements View.OnTouchListener {
    public final SetPasswordActivity activity;

    public ClearErrorTouchListener(SetPasswordActivity activity) {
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
