/*
 * Click handler bound to one contacts entry. On click it reads the adapter's onItemSelected
 * function and passes it the entry's data, and does nothing when that function is null.
 */
package app.contacts4;

import android.view.View;

import app.chat.ContactsListItem;

public final class ContactClickListener implements View.OnClickListener {

    public ContactClickListener(ContactsListAdapter owner, ContactsListItem.ItemDetail contacts) {
        this.owner = owner;
        this.contacts = contacts;
    }

    public void onClick(View it) {
        ContactsListAdapter owner = this.owner;
        ContactsListItem.ItemDetail contacts = this.contacts;
        // Read at click time, not at construction, so a function set on the adapter after binding
        // still takes effect.
        kotlin.jvm.functions.Function1 onItemSelected = owner.onItemSelected;
        if (onItemSelected != null) onItemSelected.invoke(contacts.getData());
    }

    public final ContactsListAdapter owner;
    public final ContactsListItem.ItemDetail contacts;
}
