/*
 * On focus changes of the white phone number field, passes the edtMessage edit text from the
 * layout's ComposeBarBinding to the layout's edtFocusCallback, if one is set.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import gochat.thai.app.presentation.customview.PhoneNumberEditTextWhiteLayout;

import app.databinding.ComposeBarBinding;

public final class WhiteLayoutFocusListener implements View.OnFocusChangeListener {
    public final PhoneNumberEditTextWhiteLayout layout;

    public WhiteLayoutFocusListener(PhoneNumberEditTextWhiteLayout phoneNumberEditTextWhiteLayout) {
        this.layout = phoneNumberEditTextWhiteLayout;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultFlag = PhoneNumberEditTextWhiteLayout.DEFAULT_FLAG;
        PhoneNumberEditTextWhiteLayout phoneNumberEditTextWhiteLayout = this.layout;
        Intrinsics.checkNotNullParameter(phoneNumberEditTextWhiteLayout, "this$0");
        // Runs for both gaining and losing focus; hasFocus is not passed on, so the callback
        // receives the same edit text in either case.
        kotlin.jvm.functions.Function1 edtFocusCallback = phoneNumberEditTextWhiteLayout.edtFocusCallback;
        // The binding is read only when a callback is set, so an unset binding throws only in that
        // case.
        if (edtFocusCallback != null) {
            ComposeBarBinding binding = phoneNumberEditTextWhiteLayout.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatEditText edtMessage = binding.edtMessage;
            Intrinsics.checkNotNullExpressionValue(edtMessage, "edtPhoneNumber");
            edtFocusCallback.invoke(edtMessage);
        }
    }
}
