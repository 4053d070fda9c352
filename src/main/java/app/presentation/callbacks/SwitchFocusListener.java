/*
 * Focus listener shared by two screens, where switchingJoinEnabled picks the target: 0 treats
 * callback as a GcEdittext and any other value treats it as an SmsAutoOtpActivity. The callback
 * must have the type that matches the value, or the cast throws ClassCastException.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcEdittext;
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity;

import app.databinding.SearchBarBinding3;

public final class SwitchFocusListener implements View.OnFocusChangeListener {
    public final KeyEvent.Callback callback;
    public final int switchingJoinEnabled;

    public SwitchFocusListener(KeyEvent.Callback callback, int switchingJoinEnabled) {
        this.switchingJoinEnabled = switchingJoinEnabled;
        this.callback = callback;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int switchingJoinEnabled = this.switchingJoinEnabled;
        KeyEvent.Callback callback = this.callback;
        switch (switchingJoinEnabled) {
            case 0:
                GcEdittext gcEdittext = (GcEdittext) callback;
                int defaultOne = GcEdittext.DEFAULT_ONE;
                Intrinsics.checkNotNullParameter(gcEdittext, "this$0");
                SearchBarBinding3 searchBarBinding3 = gcEdittext.binding;
                // Only boxStyle 1 changes look: the frame gets the activated background on focus
                // and the inactive one on loss, while other box styles keep their background.
                if (hasFocus) {
                    if (gcEdittext.boxStyle == 1) {
                        searchBarBinding3.frameClear.setBackgroundResource(R.drawable.shape_gc_input_activated);
                    }
                } else if (gcEdittext.boxStyle == 1) {
                    searchBarBinding3.frameClear.setBackgroundResource(R.drawable.shape_gc_input_inactive);
                }
                // Then the change is forwarded, with the original view, to the focus listener set
                // on the GcEdittext itself, so that listener still fires.
                View.OnFocusChangeListener onFocusChangeListener = gcEdittext.getOnFocusChangeListener();
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(view, hasFocus);
                    return;
                }
                return;
            default:
                // For any non-zero value, the activity's digit3Enabled simply mirrors whether the
                // field has focus.
                SmsAutoOtpActivity smsAutoOtpActivity = (SmsAutoOtpActivity) callback;
                int zeroValue = SmsAutoOtpActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(smsAutoOtpActivity, "this$0");
                smsAutoOtpActivity.digit3Enabled = hasFocus;
                return;
        }
    }
}
