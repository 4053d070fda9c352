/*
 * Sends the User captured at construction to the adapter's onAddFriendClick callback when the view
 * is tapped. The callback is fetched on every click, so it can be assigned after binding; when it
 * is null the tap is a no-op.
 */
package addfriend;

import android.view.View;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUserClickListener implements View.OnClickListener {
    public final ContactsAddAdapter owner;
    public final User user;

    public ContactUserClickListener(ContactsAddAdapter owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        ContactsAddAdapter contactsAddAdapter = this.owner;
        Intrinsics.checkNotNullParameter(contactsAddAdapter, "this$0");
        User user = this.user;
        Intrinsics.checkNotNullParameter(user, "$userItem");
        kotlin.jvm.functions.Function1 callback = contactsAddAdapter.onAddFriendClick;
        if (callback != null) {
            callback.invoke(user);
        }
    }
}
