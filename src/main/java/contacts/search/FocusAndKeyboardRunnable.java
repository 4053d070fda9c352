/*
 * Moves focus to a given text field and then asks ViewHelper to show the soft keyboard for the
 * activity; the radio listener posts it to the field so it runs after the visibility changes.
 */
package contacts.search;

import android.view.View;
import android.widget.EditText;

import app.ui.ViewHelper;

import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.ContactIdOrMobileSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FocusAndKeyboardRunnable implements Runnable {
    public final EditText view;
    public final ContactIdOrMobileSearchActivity activity;

    public FocusAndKeyboardRunnable(EditText editText, ContactIdOrMobileSearchActivity contactIdOrMobileSearchActivity) {
        this.view = editText;
        this.activity = contactIdOrMobileSearchActivity;
    }

    @Override
    public final void run() {
        int rootBackStackIndex = ContactIdOrMobileSearchActivity.ROOT_BACK_STACK_INDEX;
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        ContactIdOrMobileSearchActivity contactIdOrMobileSearchActivity = this.activity;
        Intrinsics.checkNotNullParameter(contactIdOrMobileSearchActivity, "this$0");
        // Focus is requested first so that the keyboard opens with this field as the input target.
        view.requestFocus();
        ViewHelper.INSTANCE.getClass();
        ViewHelper.showKeyboard(contactIdOrMobileSearchActivity);
    }
}
