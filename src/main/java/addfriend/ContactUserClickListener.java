package addfriend;

import android.view.View;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter;

import ox.l_2;

/**
 * Sends the bound user to the adapter's add-friend callback. With no callback set, the click does
 * nothing.
 */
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
        l_2.f("this$0", contactsAddAdapter);
        User user = this.user;
        l_2.f("$userItem", user);
        nx.l_2 callback = contactsAddAdapter.onAddFriendClick;
        if (callback != null) {
            callback.invoke(user);
        }
    }
}
