package app.presentation.callbacks;

import androidx.appcompat.widget.AppCompatEditText;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;

import app.databinding.SearchBarBinding2;

public final class PhoneNumberFocusRunnable implements Runnable {
    public final PhoneNumberEditTextLayout layout;

    public PhoneNumberFocusRunnable(PhoneNumberEditTextLayout phoneNumberEditTextLayout) {
        this.layout = phoneNumberEditTextLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultFlag = PhoneNumberEditTextLayout.DEFAULT_FLAG;
        PhoneNumberEditTextLayout phoneNumberEditTextLayout = this.layout;
        ox.l_2.f("this$0", phoneNumberEditTextLayout);
        // When focused, shows the focus shape and hands the phone field to the callback, if set.
        // When unfocused, it only restores the unfocus shape.
        if (phoneNumberEditTextLayout.flag) {
            SearchBarBinding2 searchBarBinding2 = phoneNumberEditTextLayout.binding;
            // The binding must be set before this runs. A null binding ends in a throw.
            if (searchBarBinding2 == null) {
                ox.l_2.m("binding");
                throw null;
            }
            searchBarBinding2.rightLayout.setBackgroundResource(R.drawable.shape_square_edittext_focus);
            nx.l_2 edtFocusCallback = phoneNumberEditTextLayout.edtFocusCallback;
            if (edtFocusCallback != null) {
                SearchBarBinding2 searchBarBinding22 = phoneNumberEditTextLayout.binding;
                if (searchBarBinding22 == null) {
                    ox.l_2.m("binding");
                    throw null;
                }
                AppCompatEditText appCompatEditText = searchBarBinding22.searchEdit;
                ox.l_2.e("edtPhoneNumber", appCompatEditText);
                edtFocusCallback.invoke(appCompatEditText);
                return;
            }
            return;
        }
        SearchBarBinding2 searchBarBinding23 = phoneNumberEditTextLayout.binding;
        if (searchBarBinding23 == null) {
            ox.l_2.m("binding");
            throw null;
        }
        searchBarBinding23.rightLayout.setBackgroundResource(R.drawable.shape_square_edittext_unfocus);
    }
}
