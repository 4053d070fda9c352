/*
 * Clears focus from the email title field when the keyboard's Done action is pressed, and ignores
 * every other action. It returns false for every action, so the editor's default handling still
 * runs.
 */
package app.presentation.email;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.databinding.EditTitleToolbarBinding;

import gochat.thai.app.presentation.me.email.ChangeEmailActivity;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final ChangeEmailActivity activity;

    public EmailEditorActionListener(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((EditTitleToolbarBinding) activity.getBinding()).edtTitle.clearFocus();
        }
        return false;
    }
}
