/*
 * Click handler bound to one group entry. On click it passes the group's data to the adapter's
 * itemActionListener.onGroupItemDetailClick, and does nothing when no listener is set.
 */
package app.contacts4;

import android.view.View;

import app.chat.ContactsListItem;

import gochat.thai.app.presentation.contacts.OnContactsItemActionListener;

public final class GroupDetailClickListener implements View.OnClickListener {
    public GroupDetailClickListener(ContactsListAdapter owner, ContactsListItem.ItemGroupDetail group) {
        this.owner = owner;
        this.group = group;
    }

    public void onClick(View it) {
        ContactsListAdapter owner = this.owner;
        ContactsListItem.ItemGroupDetail group = this.group;
        // The listener is read from the adapter on each click, not captured when this handler is
        // made.
        OnContactsItemActionListener action = owner.itemActionListener;
        if (action != null) action.onGroupItemDetailClick(group.getData());
    }

    public final ContactsListAdapter owner;
    public final ContactsListItem.ItemGroupDetail group;
}
