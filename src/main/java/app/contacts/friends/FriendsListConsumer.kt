/*
 * Applies a batch of changed users to the friends adapter. Each user is wrapped as a detail item.
 * It is skipped if its id matches PrefMatcher, if it is an official account, or if the adapter
 * list is not ready. Otherwise it updates or removes an existing row with the same id, or inserts
 * a new row for a friend.
 */
package app.contacts.friends

import app.chat.ContactsListItem
import app.contacts.ui2.UserContactsCover
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment
import io.reactivex.functions.Consumer
import unnamed.PrefMatcher

/**
 * Applies a list of updated users to the friends adapter.
 */
class FriendsListConsumer<T>(val fragment: FriendsFragment) : Consumer<T> {

    override fun accept(t: T) {
        // The unchecked cast requires T to be a List of User; any other payload throws
        // ClassCastException here.
        val list = t as List<User>
        for (i in list) {
            val listItem: ContactsListItem<IContactsItemCover> = ContactsListItem.ItemDetail(
                UserContactsCover(i, 4), 4
            )
            val adapter = fragment.adapter
            val contactsUser = listItem.data?.contactsUser
            if (PrefMatcher.matches(listItem.data?.contactsId)) {
                continue
            }
            // Official accounts are never listed here
            if (listItem.data?.contactsUser?.isOa == true) {
                continue
            }
            if (!adapter.isListReady) {
                continue
            }
            val findIfExist = adapter.data.firstOrNull {
                it.data?.contactsId == listItem.data?.contactsId
            }
            if (findIfExist != null) {
                adapter.updateItem(listItem)
                // The row is updated before removal, so a hidden, blocked or unfriended user drops
                // out. A null isFriend does not count as unfriended.
                if (contactsUser?.isHide == true || contactsUser?.isBlock == true ||
                    contactsUser?.isFriend == false
                ) {
                    adapter.removeItem(listItem)
                }
            } else if (contactsUser?.isFriend == true) {
                adapter.insertFiltered(listItem, false)
            }
        }
    }
}
