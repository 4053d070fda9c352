/*
 * Submits the password form when the keyboard's done action is pressed. The keyboard is hidden,
 * focus leaves the second input, and the submit button is clicked programmatically, so submission
 * runs through that button's own click listener.
 */
package app.account.password;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.EditFormBinding;

import gochat.thai.app.presentation.account.password.SetPasswordActivity;

import app.ui.ViewHelper;

public final class ImeDoneActionListener implements TextView.OnEditorActionListener {
    public final SetPasswordActivity activity;

    public ImeDoneActionListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SetPasswordActivity activity = this.activity;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            ViewHelper.hideKeyboard(activity);
            ((EditFormBinding) activity.getBinding()).secondInput.clearFocus();
            ((EditFormBinding) activity.getBinding()).submitButton.performClick();
            // Returning true consumes the action; other actions return false and keep their
            // default handling.
            return true;
        }
        return false;
    }
}
