/*
 * Forwards a tap to the owning adapter's onHeaderClick callback, passing the tapped view together
 * with the ButtonLoadingBinding captured at construction. Both references are fixed when the
 * listener is built, so each instance serves one bound button; a null callback makes the tap a
 * no-op.
 */
package addfriend;

import android.view.View;

import app.databinding.ButtonLoadingBinding;

import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ContactCellClickListener implements View.OnClickListener {
    public final ContactsAddAdapter owner;
    public final ButtonLoadingBinding view;

    public ContactCellClickListener(ContactsAddAdapter owner, ButtonLoadingBinding view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        ContactsAddAdapter contactsAddAdapter = this.owner;
        Intrinsics.checkNotNullParameter(contactsAddAdapter, "this$0");
        ButtonLoadingBinding buttonLoadingBinding = this.view;
        Intrinsics.checkNotNullParameter(buttonLoadingBinding, "$view");
        // The callback is read at click time, so a handler assigned to the adapter after binding
        // still receives taps.
        Function2 callback = contactsAddAdapter.onHeaderClick;
        if (callback != null) {
            // Throws NullPointerException if a null view is ever delivered, since the callback
            // expects a non-null first argument.
            Intrinsics.checkNotNull(view);
            callback.invoke(view, buttonLoadingBinding);
        }
    }
}
