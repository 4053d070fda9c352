/*
 * Swaps the background of the ID input container between focused and unfocused drawables as focus
 * moves, giving the field a visible focus state.
 */
package contacts.search;

import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.ContactIdOrMobileSearchActivity;

import app.databinding.PhoneLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ContactIdOrMobileFocusListener implements View.OnFocusChangeListener {
	public final ContactIdOrMobileSearchActivity activity;

	public ContactIdOrMobileFocusListener(ContactIdOrMobileSearchActivity contactIdOrMobileSearchActivity) {
		this.activity = contactIdOrMobileSearchActivity;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		int rootBackStackIndex = ContactIdOrMobileSearchActivity.ROOT_BACK_STACK_INDEX;
		BaseActivity baseActivity = this.activity;
		Intrinsics.checkNotNullParameter(baseActivity, "this$0");
		// Both branches set a drawable, so the background always matches the latest focus event
		// and never keeps the focused look after focus leaves.
		if (hasFocus) {
			((PhoneLoginBinding) baseActivity.getBinding()).relativeLayoutRoot.setBackgroundResource(R.drawable.shape_square_edittext_focus);
		} else {
			((PhoneLoginBinding) baseActivity.getBinding()).relativeLayoutRoot.setBackgroundResource(R.drawable.shape_square_edittext_unfocus);
		}
	}
}
