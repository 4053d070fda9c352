/*
 * Mirrors a view's focus state into the activity's autoFillDigit4 flag, which is true while that
 * view holds focus and false once it loses it.
 */
package smsotp.ui;

import android.view.View;

import gochat.thai.app.presentation.settings.privacy.secure_space.sms_otp.SmsAutoOtpGalteTixActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OtpFocusDigit4Listener implements View.OnFocusChangeListener {
    public final SmsAutoOtpGalteTixActivity activity;

    public OtpFocusDigit4Listener(SmsAutoOtpGalteTixActivity smsAutoOtpGalteTixActivity) {
        this.activity = smsAutoOtpGalteTixActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = SmsAutoOtpGalteTixActivity.defaultIndex;
        SmsAutoOtpGalteTixActivity smsAutoOtpGalteTixActivity = this.activity;
        Intrinsics.checkNotNullParameter(smsAutoOtpGalteTixActivity, "this$0");
        // The flag is overwritten on every focus change, gaining or losing, so it holds the latest
        // state only.
        smsAutoOtpGalteTixActivity.autoFillDigit4 = z;
    }
}
