/*
 * Stores each focus change of the phone number field in the layout's flag and schedules the
 * layout's PhoneNumberFocusRunnable on its mainHandler to apply it 100 ms later.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(phoneNumberEditTextLayout, "this$0");
        phoneNumberEditTextLayout.flag = hasFocus;
        Handler handler = phoneNumberEditTextLayout.mainHandler;
        PhoneNumberFocusRunnable phoneNumberFocusRunnable = phoneNumberEditTextLayout.textWatcher;
        // Removing any pending run before posting collapses quick focus flips into a single run,
        // which reads flag as it is when it fires.
        handler.removeCallbacks(phoneNumberFocusRunnable);
        handler.postDelayed(phoneNumberFocusRunnable, 100L);
    }
}
