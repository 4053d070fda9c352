package app.presentation.callbacks;

import android.os.Handler;
import android.view.View;

import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;

public final class PhoneNumberFocusListener implements View.OnFocusChangeListener {
    public final PhoneNumberEditTextLayout layout;

    public PhoneNumberFocusListener(PhoneNumberEditTextLayout phoneNumberEditTextLayout) {
        this.layout = phoneNumberEditTextLayout;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultFlag = PhoneNumberEditTextLayout.DEFAULT_FLAG;
        PhoneNumberEditTextLayout phoneNumberEditTextLayout = this.layout;
        ox.l_2.f("this$0", phoneNumberEditTextLayout);
        phoneNumberEditTextLayout.flag = hasFocus;
        Handler handler = phoneNumberEditTextLayout.mainHandler;
        PhoneNumberFocusRunnable phoneNumberFocusRunnable = phoneNumberEditTextLayout.textWatcher;
        handler.removeCallbacks(phoneNumberFocusRunnable);
        handler.postDelayed(phoneNumberFocusRunnable, 100L);
    }
}
