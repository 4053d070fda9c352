package app.presentation.callbacks;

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
        ox.l_2.f("this$0", phoneNumberEditTextWhiteLayout);
        phoneNumberEditTextWhiteLayout.reset();
        return false;
    }
}
