/*
 * Focus listener for the SMS OTP screen. When its view gains focus, it gives all four digit fields
 * the shape_square_box background.
 */
package app.auth.otp;

import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AbstractOtpVerificationBinding;

public final class SmsFocusBackgroundListener implements View.OnFocusChangeListener {
    public final SmsAutoOtpActivity activity;

    public SmsFocusBackgroundListener(SmsAutoOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SmsAutoOtpActivity smsAutoOtpActivity = activity;

        Intrinsics.checkNotNullParameter(smsAutoOtpActivity, "this$0");
        // Losing focus does nothing, so the backgrounds stay as they are until some view with this
        // listener gains focus again.
        if (hasFocus) {
            // The view argument is ignored; all four fields are reset whichever one gained focus.
            smsAutoOtpActivity.getBinding().edtDigit1.setBackgroundResource(R.drawable.shape_square_box);
            smsAutoOtpActivity.getBinding().edtDigit2.setBackgroundResource(R.drawable.shape_square_box);
            smsAutoOtpActivity.getBinding().edtDigit3.setBackgroundResource(R.drawable.shape_square_box);
            smsAutoOtpActivity.getBinding().edtDigit4.setBackgroundResource(R.drawable.shape_square_box);
        }
    }
}
