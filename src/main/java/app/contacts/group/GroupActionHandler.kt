/*
 * Keeps the group fragment's adapter in step with room change events. Each room is wrapped as a
 * detail item of kind 6 and matched against the listed items by contacts id. A match is updated,
 * or removed for removal types; an unmatched room goes through the filtered insert. Nothing
 * happens until the adapter reports its data as loaded.
 */
package app.contacts.group

import app.chat.ContactsListItem
import app.contacts.ui2.RoomContactsCover
import model.GroupPermission
import model.RoomUpdateType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment
import io.reactivex.functions.Consumer

/**
 * Updates the group list when a room changes: a listed group is refreshed
 * (and removed for leave/kick/decline/delete), an unlisted one may be inserted.
 */
class GroupActionHandler(private val fragment: GroupFragment) : Consumer<Pair<Room, RoomUpdateType>> {
    override fun accept(pair: Pair<Room, RoomUpdateType>) {
        val room = pair.first
        val action = pair.second
        // A new wrapper is built for every event, so the lookup below compares contactsId values
        // and never object identity.
        val itemDetail = ContactsListItem.ItemDetail(
            RoomContactsCover(room, 6),
            6
        )
        val cover = itemDetail.data
        val contactRoom = cover?.contactsRoom
        val adapter = fragment.adapter
        // Events that arrive before the first load are dropped rather than queued.
        if (adapter.dataLoaded) {
            // Every adapter item is cast to ContactsListItem, and the first item whose data has an
            // equal contactsId is taken.
            val result = adapter.items.find {
                (it as ContactsListItem).data
                    ?.contactsId == itemDetail.data?.contactsId
            }
            // Example: a KICK event for a listed group updates the row and then removes it, while
            // a KICK for an unlisted group returns early.
            val isRemove = when (action) {
                RoomUpdateType.OWNER_DELETE_GROUP,
                RoomUpdateType.DECLINE,
                RoomUpdateType.DELETE_GROUP,
                RoomUpdateType.LEAVE,
                RoomUpdateType.KICK -> true
                else -> false
            }
            when {
                result != null -> {
                    // The update runs before the removal, so a removed row is refreshed first.
                    adapter.updateItem(itemDetail)
                    if (isRemove) adapter.removeItem(itemDetail)
                }
                // Not listed yet: insert unless declined, kicked, pending or without permission
                isRemove -> return
                // The checks run in order; a null contactRoom passes all three and is inserted.
                contactRoom?.groupPermission == GroupPermission.NONE -> return
                contactRoom?.groupPermission == GroupPermission.PENDING -> return
                contactRoom?.isKick == true -> return
                else -> adapter.insertFiltered(itemDetail, false)
            }
        }
    }
}
