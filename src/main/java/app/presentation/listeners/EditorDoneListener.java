/*
 * Watches editor actions from the keyboard on the registration form and removes focus from the
 * bound inputField when the Done action is sent.
 */
package app.presentation.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity;
import gochat.thai.app.presentation.base.BaseActivity;

import app.databinding.LoginFormBinding;

public final class EditorDoneListener implements TextView.OnEditorActionListener {

    public final ProfileRegisterActivity activity;

    public EditorDoneListener(ProfileRegisterActivity profileRegisterActivity) {
        this.activity = profileRegisterActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        BaseActivity<?> activity = this.activity;
        // Any other action code leaves focus where it is.
        if (i == EditorInfo.IME_ACTION_DONE) {
            ((LoginFormBinding) activity.getBinding()).inputField.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the TextView's own handling of it still
        // runs after this listener.
        return false;
    }
}
