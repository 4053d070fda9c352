/*
 * Moves input focus to a given EditText and then opens the soft keyboard for the activity through
 * ViewHelper.showKeyboard. As a Runnable it can be posted and run later on the thread that
 * executes it.
 */
package smsotp.ui;

import android.view.View;
import android.widget.EditText;

import app.ui.ViewHelper;

import gochat.thai.app.presentation.settings.privacy.secure_space.sms_otp.SmsAutoOtpGalteTixActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RequestOtpFocusRunnable implements Runnable {
    public final SmsAutoOtpGalteTixActivity activity;
    public final EditText view;

    public RequestOtpFocusRunnable(EditText view, SmsAutoOtpGalteTixActivity smsAutoOtpGalteTixActivity) {
        this.view = view;
        this.activity = smsAutoOtpGalteTixActivity;
    }

    @Override
    public final void run() {
        int i = SmsAutoOtpGalteTixActivity.defaultIndex;
        View view = this.view;
        // The captured field and activity are null-checked first, so a missing one fails before
        // focus or keyboard state changes.
        Intrinsics.checkNotNullParameter(view, "$view");
        SmsAutoOtpGalteTixActivity smsAutoOtpGalteTixActivity = this.activity;
        Intrinsics.checkNotNullParameter(smsAutoOtpGalteTixActivity, "this$0");
        // Focus is requested before the keyboard is shown, so the field is already focused to take
        // typed input when the keyboard opens.
        view.requestFocus();
        ViewHelper.INSTANCE.getClass();
        ViewHelper.showKeyboard(smsAutoOtpGalteTixActivity);
    }
}
