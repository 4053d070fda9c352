/*
 * Switches the ID-or-mobile search screen between two input modes when the radio selection
 * changes. The first radio shows the ID field container and hides the phone number layout; the
 * second does the reverse. The newly shown field is emptied and, when it exists, a
 * FocusAndKeyboardRunnable is posted to it so the user can type right away.
 */
package contacts.search;

import android.text.Editable;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.ContactIdOrMobileSearchActivity;

import app.databinding.PhoneLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ContactIdOrMobileRadioListener implements RadioGroup.OnCheckedChangeListener {
	public final ContactIdOrMobileSearchActivity activity;

	public ContactIdOrMobileRadioListener(ContactIdOrMobileSearchActivity contactIdOrMobileSearchActivity) {
		this.activity = contactIdOrMobileSearchActivity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		int rootBackStackIndex = ContactIdOrMobileSearchActivity.ROOT_BACK_STACK_INDEX;
		ContactIdOrMobileSearchActivity contactIdOrMobileSearchActivity = this.activity;
		Intrinsics.checkNotNullParameter(contactIdOrMobileSearchActivity, "this$0");
		// The checkedId argument is not used; the radio buttons' own checked state decides the
		// mode, and if neither is checked nothing changes.
		if (((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).radioButtonFirst.isChecked()) {
			((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).relativeLayoutRoot.setVisibility(0);
			((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).phoneNumberLayout.setVisibility(8);
			Editable text = ((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).editTextPhone.getText();
			if (text != null) {
				text.clear();
			}
			AppCompatEditText appCompatEditText = ((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).editTextPhone;
			Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edtGochatId");
			// Posting defers focus and the keyboard until after this callback returns, by which
			// time the field has been made visible.
			appCompatEditText.post(new FocusAndKeyboardRunnable(appCompatEditText, contactIdOrMobileSearchActivity));
			return;
		}
		if (((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).radioButtonSecond.isChecked()) {
			((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).phoneNumberLayout.setVisibility(0);
			((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).relativeLayoutRoot.setVisibility(8);
			// getEdtPhoneNumber may return null, in which case clearing and focusing are skipped
			// but the layouts are still switched.
			EditText editText = ((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).phoneNumberLayout.getEdtPhoneNumber();
			if (editText != null) {
				Editable text2 = editText.getText();
				if (text2 != null) {
					text2.clear();
				}
			}
			EditText editText2 = ((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).phoneNumberLayout.getEdtPhoneNumber();
			if (editText2 != null) {
				editText2.post(new FocusAndKeyboardRunnable(editText2, contactIdOrMobileSearchActivity));
			}
		}
	}
}
