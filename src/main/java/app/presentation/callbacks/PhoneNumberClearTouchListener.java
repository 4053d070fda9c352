/*
 * Touch handler for a PhoneNumberEditTextLayout that, while the layout is marked as having an
 * error, clears the typed number and restores the normal look before hiding the title. It shares
 * the hasError flag, the lazily set binding and errorCallback with the layout. Every read of
 * binding throws UninitializedPropertyAccessException if it has not been assigned yet.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;

import app.databinding.SearchBarBinding2;

public final class PhoneNumberClearTouchListener implements View.OnTouchListener {
    public final PhoneNumberEditTextLayout layout;

    public PhoneNumberClearTouchListener(PhoneNumberEditTextLayout phoneNumberEditTextLayout) {
        this.layout = phoneNumberEditTextLayout;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultFlag = PhoneNumberEditTextLayout.DEFAULT_FLAG;
        PhoneNumberEditTextLayout phoneNumberEditTextLayout = this.layout;
        Intrinsics.checkNotNullParameter(phoneNumberEditTextLayout, "this$0");
        // Error path: the text is cleared, the search icon is hidden (8 is View.GONE), the right
        // box gets the focused background, the title is shown (0 is View.VISIBLE), hasError is
        // reset and errorCallback receives true.
        if (phoneNumberEditTextLayout.hasError) {
            SearchBarBinding2 searchBarBinding2 = phoneNumberEditTextLayout.binding;
            if (searchBarBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = searchBarBinding2.searchEdit.getText();
            if (text != null) {
                text.clear();
            }
            SearchBarBinding2 searchBarBinding22 = phoneNumberEditTextLayout.binding;
            if (searchBarBinding22 != null) {
                searchBarBinding22.searchIcon.setVisibility(8);
                SearchBarBinding2 searchBarBinding23 = phoneNumberEditTextLayout.binding;
                if (searchBarBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBarBinding23.rightLayout.setBackgroundResource(R.drawable.shape_square_edittext_focus);
                SearchBarBinding2 searchBarBinding24 = phoneNumberEditTextLayout.binding;
                if (searchBarBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBarBinding24.titleText.setVisibility(0);
                // Reset before the callback runs, so the callback already sees the layout without
                // an error.
                phoneNumberEditTextLayout.hasError = false;
                kotlin.jvm.functions.Function1 errorCallback = phoneNumberEditTextLayout.errorCallback;
                if (errorCallback != null) {
                    errorCallback.invoke(Boolean.TRUE);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Runs on every touch, including right after the error path, so the title made visible
        // above ends up GONE again before this returns.
        SearchBarBinding2 searchBarBinding25 = phoneNumberEditTextLayout.binding;
        if (searchBarBinding25 != null) {
            searchBarBinding25.titleText.setVisibility(8);
            // Returning false leaves the event unconsumed, so the edit text still gets it for its
            // normal handling.
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
