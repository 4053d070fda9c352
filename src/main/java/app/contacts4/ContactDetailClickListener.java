/*
 * Click handler bound to one contacts entry. On click it passes the entry's data to the adapter's
 * itemActionListener.onItemDetailClick, and does nothing when no listener is set.
 */
package app.contacts4;

import android.view.View;

import app.chat.ContactsListItem;

import gochat.thai.app.presentation.contacts.OnContactsItemActionListener;

public final class ContactDetailClickListener implements View.OnClickListener {

    public ContactDetailClickListener(ContactsListAdapter owner, ContactsListItem.ItemDetail contacts) {
        this.owner = owner;
        this.contacts = contacts;
    }

    public void onClick(View it) {
        ContactsListAdapter owner = this.owner;
        ContactsListItem.ItemDetail contacts = this.contacts;
        // The listener is looked up on each click, so replacing or clearing it on the adapter
        // takes effect for rows that are already bound.
        OnContactsItemActionListener action = owner.itemActionListener;
        if (action != null) action.onItemDetailClick(contacts.getData());
    }

    public final ContactsListAdapter owner;
    public final ContactsListItem.ItemDetail contacts;
}
