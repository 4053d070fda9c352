/*
 * Calls reset on its PhoneNumberEditTextWhiteLayout for every touch event on the view, including
 * down, move and up, and leaves each event unconsumed.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import gochat.thai.app.presentation.customview.PhoneNumberEditTextWhiteLayout;

public final class WhiteLayoutTouchListener implements View.OnTouchListener {
    public final PhoneNumberEditTextWhiteLayout layout;

    public WhiteLayoutTouchListener(PhoneNumberEditTextWhiteLayout phoneNumberEditTextWhiteLayout) {
        this.layout = phoneNumberEditTextWhiteLayout;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultFlag = PhoneNumberEditTextWhiteLayout.DEFAULT_FLAG;
        PhoneNumberEditTextWhiteLayout phoneNumberEditTextWhiteLayout = this.layout;
        Intrinsics.checkNotNullParameter(phoneNumberEditTextWhiteLayout, "this$0");
        phoneNumberEditTextWhiteLayout.reset();
        // Returning false lets the field keep its normal touch handling after the reset.
        return false;
    }
}
