/*
 * Refreshes the sign-up screen's state through refreshSignUpState whenever a watched compound
 * button changes, ignoring which button changed and its new checked value.
 */
package signup;

import android.widget.CompoundButton;

import gochat.thai.app.presentation.signup.SignUpActivity;

public final class SignUpCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SignUpActivity activity;

    public SignUpCheckedListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SignUpActivity activity = this.activity;
        activity.refreshSignUpState();
    }
}
