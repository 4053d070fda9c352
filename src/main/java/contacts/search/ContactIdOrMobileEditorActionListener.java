/*
 * Turns the keyboard's search action in the ID-or-mobile search screen into a click on
 * frameLayoutSecond, so pressing search on the keyboard runs whatever click handler is set on that
 * view.
 */
package contacts.search;

import android.view.KeyEvent;
import android.widget.TextView;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.ContactIdOrMobileSearchActivity;

import app.databinding.PhoneLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ContactIdOrMobileEditorActionListener implements TextView.OnEditorActionListener {
	public final ContactIdOrMobileSearchActivity activity;

	public ContactIdOrMobileEditorActionListener(ContactIdOrMobileSearchActivity contactIdOrMobileSearchActivity) {
		this.activity = contactIdOrMobileSearchActivity;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		int rootBackStackIndex = ContactIdOrMobileSearchActivity.ROOT_BACK_STACK_INDEX;
		BaseActivity baseActivity = this.activity;
		Intrinsics.checkNotNullParameter(baseActivity, "this$0");
		// 3 is the IME search action
		if (actionId != 3) {
			// Returning false leaves every other editor action to the default handling.
			return false;
		}
		((PhoneLoginBinding) baseActivity.getBinding()).frameLayoutSecond.performClick();
		// Returning true marks the search action as consumed so it is not handled a second time.
		return true;
	}
}
