/*
 * Long-click handler for a contact row. It searches the adapter's items for the first one whose
 * contacts id equals the clicked entry's id. If ChatUtilsKt.isValidIndex accepts that position, it
 * reports the holder, the entry's data and the position to the adapter's itemActionListener. The
 * match is by id, so the position comes from the items list at click time, not at bind time. The
 * long press is consumed in every case.
 */
package app.contacts4;

import android.view.View;

import app.chat.ContactsListItem;

import gochat.thai.app.presentation.contacts.IContactsItemCover;
import gochat.thai.app.presentation.contacts.OnContactsItemActionListener;

import java.util.ArrayList;
import java.util.Iterator;

import app.callback.ChatUtilsKt;

public final class ContactLongClickListener implements View.OnLongClickListener {

    public ContactLongClickListener(ContactsListAdapter owner, ContactItemViewHolder holder, ContactsListItem.ItemDetail contacts) {
        this.owner = owner;
        this.holder = holder;
        this.contacts = contacts;
    }

    public boolean onLongClick(View view) {
        ContactsListAdapter owner = this.owner;
        ContactItemViewHolder holder = this.holder;
        ContactsListItem.ItemDetail contacts = this.contacts;
        ArrayList items = owner.items;
        Iterator iterator = items.iterator();
        boolean found = false;
        int index = 0;
        // index counts the items visited, so on a break it holds the match's position. For
        // example, a match at the third item leaves index at 2.
        for (; iterator.hasNext(); ++index) {
            Object element = iterator.next();
            IContactsItemCover cover = ((ContactsListItem) element).getData();
            // Items with null data, and a null data2, give a null id, which is still passed to
            // Intrinsics.areEqual.
            String id1 = cover != null ? cover.getContactsId() : null;
            IContactsItemCover target = contacts.getData();
            String id2 = target != null ? target.getContactsId() : null;
            if (kotlin.jvm.internal.Intrinsics.areEqual(id1, id2)) {
                found = true;
                break;
            }
        }

        // A search with no match gives -1, which is then checked by isValidIndex before any
        // listener is called.
        if (!found) index = -1;
        IContactsItemCover cover = contacts.getData();
        if (ChatUtilsKt.isValidIndex(index, items)) {
            OnContactsItemActionListener action = owner.itemActionListener;
            if (action != null) action.onItemDetailLongClick(holder, cover, index);
        }

        // Returning true consumes the long press even when no listener is called.
        return true;
    }

    public final ContactsListAdapter owner;
    public final ContactItemViewHolder holder;
    public final ContactsListItem.ItemDetail contacts;
}
