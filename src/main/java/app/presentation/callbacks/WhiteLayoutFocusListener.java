package app.presentation.callbacks;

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
        ox.l_2.f("this$0", phoneNumberEditTextWhiteLayout);
        nx.l_2 edtFocusCallback = phoneNumberEditTextWhiteLayout.edtFocusCallback;
        if (edtFocusCallback != null) {
            ComposeBarBinding binding = phoneNumberEditTextWhiteLayout.binding;
            // The binding must be set before focus can change. A null binding ends in a throw
            // instead of skipping the callback.
            if (binding == null) {
                ox.l_2.m("binding");
                throw null;
            }
            AppCompatEditText edtMessage = binding.edtMessage;
            ox.l_2.e("edtPhoneNumber", edtMessage);
            edtFocusCallback.invoke(edtMessage);
        }
    }
}
