/*
 * Applies the focus state that PhoneNumberFocusListener stored in the layout's flag: a focused
 * field gets the focus background on its right box and is passed to edtFocusCallback, and an
 * unfocused one gets the unfocus background. It reads flag when it runs, not when it was posted,
 * so only the latest focus state counts. Every binding access throws if the layout's binding is
 * still unset.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(phoneNumberEditTextLayout, "this$0");
        // When focused, the background changes even if no callback is set; the callback only runs
        // when one is set.
        if (phoneNumberEditTextLayout.flag) {
            SearchBarBinding2 searchBarBinding2 = phoneNumberEditTextLayout.binding;
            if (searchBarBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            searchBarBinding2.rightLayout.setBackgroundResource(R.drawable.shape_square_edittext_focus);
            kotlin.jvm.functions.Function1 edtFocusCallback = phoneNumberEditTextLayout.edtFocusCallback;
            if (edtFocusCallback != null) {
                SearchBarBinding2 searchBarBinding22 = phoneNumberEditTextLayout.binding;
                if (searchBarBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatEditText appCompatEditText = searchBarBinding22.searchEdit;
                // The edit text handed to the callback is the binding's searchEdit view.
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edtPhoneNumber");
                edtFocusCallback.invoke(appCompatEditText);
                return;
            }
            return;
        }
        // When unfocused, no callback is called and only the background is switched.
        SearchBarBinding2 searchBarBinding23 = phoneNumberEditTextLayout.binding;
        if (searchBarBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchBarBinding23.rightLayout.setBackgroundResource(R.drawable.shape_square_edittext_unfocus);
    }
}
