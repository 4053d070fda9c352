/*
 * Mirrors its view's focus into the activity's digit2Enabled flag.
 */
package app.auth.otp;

import android.view.View;

import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SmsFocusStateListener implements View.OnFocusChangeListener {
    public final SmsAutoOtpActivity activity;

    public SmsFocusStateListener(SmsAutoOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SmsAutoOtpActivity smsAutoOtpActivity = this.activity;
        Intrinsics.checkNotNullParameter(smsAutoOtpActivity, "this$0");
        // Set true on gaining focus and false on losing it, so the flag always reflects the latest
        // focus event for this view.
        smsAutoOtpActivity.digit2Enabled = hasFocus;
    }
}
