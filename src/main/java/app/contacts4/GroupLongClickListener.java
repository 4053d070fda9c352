/*
 * Long-click handler for a group row. It finds the first adapter item whose contacts id equals the
 * group's id. If ChatUtilsKt.isValidIndex accepts that position, it reports the holder, the
 * group's data and the position to itemActionListener.onGroupItemDetailLongClick. The long press
 * is consumed whether or not anything is reported.
 */
package app.contacts4;

import android.view.View;

import app.chat.ContactsListItem;

import gochat.thai.app.presentation.contacts.IContactsItemCover;
import gochat.thai.app.presentation.contacts.OnContactsItemActionListener;

import java.util.ArrayList;
import java.util.Iterator;

import app.callback.ChatUtilsKt;

public final class GroupLongClickListener implements View.OnLongClickListener {
    public GroupLongClickListener(ContactsListAdapter owner, SectionViewHolder holder, ContactsListItem.ItemGroupDetail group) {
        this.owner = owner;
        this.holder = holder;
        this.group = group;
    }

    public boolean onLongClick(View view) {
        ContactsListAdapter owner = this.owner;
        SectionViewHolder holder = this.holder;
        ContactsListItem.ItemGroupDetail group = this.group;
        ArrayList items = owner.items;
        Iterator iterator = items.iterator();

        int index = 0;

        boolean found = false;
        // Linear search with index as the running position; a break leaves index at the match, for
        // example 0 when the first item matches.
        for (; iterator.hasNext(); ++index) {
            Object element = iterator.next();
            IContactsItemCover cover = ((ContactsListItem) element).getData();
            // When both the item's data and the group's data are null, both ids are null, and
            // Intrinsics.areEqual treats them as equal, so such an item matches.
            String id1 = cover != null ? cover.getContactsId() : null;
            IContactsItemCover target = group.getData();
            String id2 = target != null ? target.getContactsId() : null;
            if (kotlin.jvm.internal.Intrinsics.areEqual(id1, id2)) {
                found = true;
                break;
            }
        }

        // With no match, index becomes -1, and isValidIndex decides whether the listener runs.
        if (!found) index = -1;
        IContactsItemCover cover = group.getData();
        if (ChatUtilsKt.isValidIndex(index, items)) {
            OnContactsItemActionListener action = owner.itemActionListener;
            if (action != null) action.onGroupItemDetailLongClick(holder, cover, index);
        }

        return true;
    }

    public final ContactsListAdapter owner;
    public final SectionViewHolder holder;
    public final ContactsListItem.ItemGroupDetail group;
}
