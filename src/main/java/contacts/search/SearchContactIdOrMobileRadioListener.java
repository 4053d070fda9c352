/*
 * Switches the search contact screen between ID input and phone number input when the radio
 * selection changes, by toggling which container is visible. The newly shown field is cleared, a
 * ViewActionRunnable with code 1 is posted to it, and clearFragments is called on the activity in
 * either mode.
 */
package contacts.search;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import common.ViewActionRunnable;

import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.SearchContactIdOrMobileActivity;

import app.databinding.PhoneLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchContactIdOrMobileRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchContactIdOrMobileActivity activity;

    public SearchContactIdOrMobileRadioListener(SearchContactIdOrMobileActivity searchContactIdOrMobileActivity) {
        this.activity = searchContactIdOrMobileActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int defaultIndex = SearchContactIdOrMobileActivity.DEFAULT_INDEX;
        SearchContactIdOrMobileActivity searchContactIdOrMobileActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchContactIdOrMobileActivity, "this$0");
        // Only the buttons' checked flags are read, not checkedId; when neither is checked the
        // listener leaves the screen untouched.
        if (((PhoneLoginBinding) searchContactIdOrMobileActivity.getBinding()).radioButtonFirst.isChecked()) {
            ((PhoneLoginBinding) searchContactIdOrMobileActivity.getBinding()).relativeLayoutRoot.setVisibility(0);
            ((PhoneLoginBinding) searchContactIdOrMobileActivity.getBinding()).phoneNumberLayout.setVisibility(8);
            Editable text = ((PhoneLoginBinding) searchContactIdOrMobileActivity.getBinding()).editTextPhone.getText();
            if (text != null) {
                text.clear();
            }
            View gochatIdView = ((PhoneLoginBinding) searchContactIdOrMobileActivity.getBinding()).editTextPhone;
            Intrinsics.checkNotNullExpressionValue(gochatIdView, "edtGochatId");
            // The runnable is only queued here, so clearFragments on the next line runs before it.
            gochatIdView.post(new ViewActionRunnable(gochatIdView, 1, searchContactIdOrMobileActivity));
            searchContactIdOrMobileActivity.clearFragments();
            return;
        }
        if (((PhoneLoginBinding) searchContactIdOrMobileActivity.getBinding()).radioButtonSecond.isChecked()) {
            ((PhoneLoginBinding) searchContactIdOrMobileActivity.getBinding()).phoneNumberLayout.setVisibility(0);
            ((PhoneLoginBinding) searchContactIdOrMobileActivity.getBinding()).relativeLayoutRoot.setVisibility(8);
            EditText editText = ((PhoneLoginBinding) searchContactIdOrMobileActivity.getBinding()).phoneNumberLayout.getEdtPhoneNumber();
            if (editText != null) {
                Editable text2 = editText.getText();
                if (text2 != null) {
                    text2.clear();
                }
            }
            // A null phone field skips the post, but clearFragments still runs because it sits
            // outside the null check.
            View editText2 = ((PhoneLoginBinding) searchContactIdOrMobileActivity.getBinding()).phoneNumberLayout.getEdtPhoneNumber();
            if (editText2 != null) {
                editText2.post(new ViewActionRunnable(editText2, 1, searchContactIdOrMobileActivity));
            }
            searchContactIdOrMobileActivity.clearFragments();
        }
    }
}
