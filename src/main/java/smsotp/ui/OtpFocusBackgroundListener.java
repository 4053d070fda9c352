/*
 * When the view it is attached to gains focus, it resets the backgrounds of the activity's four
 * digit fields, firstEdit through fourthEdit, to the square-box drawable.
 */
package smsotp.ui;

import android.view.View;

import com.snocko.goochat.R;


import gochat.thai.app.presentation.settings.privacy.secure_space.sms_otp.SmsAutoOtpGalteTixActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OtpFocusBackgroundListener implements View.OnFocusChangeListener {
    public final SmsAutoOtpGalteTixActivity activity;

    public OtpFocusBackgroundListener(SmsAutoOtpGalteTixActivity smsAutoOtpGalteTixActivity) {
        this.activity = smsAutoOtpGalteTixActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = SmsAutoOtpGalteTixActivity.defaultIndex;
        SmsAutoOtpGalteTixActivity smsAutoOtpGalteTixActivity = this.activity;
        Intrinsics.checkNotNullParameter(smsAutoOtpGalteTixActivity, "this$0");
        // Only gaining focus acts: a false value leaves the current backgrounds unchanged.
        if (z) {
            // The view argument is never read, so all four fields get the same drawable whichever
            // view gained focus.
            smsAutoOtpGalteTixActivity.getBinding().firstEdit.setBackgroundResource(R.drawable.shape_square_box);
            smsAutoOtpGalteTixActivity.getBinding().secondEdit.setBackgroundResource(R.drawable.shape_square_box);
            smsAutoOtpGalteTixActivity.getBinding().thirdEdit.setBackgroundResource(R.drawable.shape_square_box);
            smsAutoOtpGalteTixActivity.getBinding().fourthEdit.setBackgroundResource(R.drawable.shape_square_box);
        }
    }
}
