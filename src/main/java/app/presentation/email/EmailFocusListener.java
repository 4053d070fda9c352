/*
 * Validates the email field when it loses focus. The text, with zero-width spaces removed, is
 * matched against the platform's email address pattern. The result goes to updateEmailState
 * together with the activity's pending email. Gaining focus does nothing.
 */
package app.presentation.email;

import android.util.Patterns;
import android.view.View;

import app.callback.ImageUtils;
import app.databinding.EditTitleToolbarBinding;

import gochat.thai.app.presentation.me.email.ChangeEmailActivity;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final ChangeEmailActivity activity;

    public EmailFocusListener (ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange (View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.getViewModel();
            String input = ImageUtils.removeZeroWidthSpaces(
                    String.valueOf(((EditTitleToolbarBinding) activity.getBinding()).edtTitle.getText()));
            boolean isInvalid = !Patterns.EMAIL_ADDRESS.matcher(input).matches();
            activity.updateEmailState("",activity.pendingEmail, isInvalid, false);
        }
    }
}
