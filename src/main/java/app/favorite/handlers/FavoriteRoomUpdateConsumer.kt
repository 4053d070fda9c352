/*
 * Keeps the loaded favorite list in step with room update events. Each event is a Pair of a Room
 * and an optional RoomUpdateType. The room is wrapped in a list item and, only once the adapter's
 * data is loaded, matched against existing items by contacts id. A matched item is updated, then
 * removed if the update type or its favorite flag marks it as out of sync. An unmatched item is
 * inserted only if it is still a valid favorite.
 */
package app.favorite.handlers

import app.contacts4.addItem
import app.contacts4.isDataLoaded
import app.chat.ContactsListItem
import app.contacts.ui2.RoomContactsCover
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import model.GroupPermission
import model.RoomUpdateType
import io.reactivex.functions.Consumer

class FavoriteRoomUpdateConsumer<T>(private val fragment: FavoriteFragment) : Consumer<T> {
    override fun accept(t: T) {
        // code đồng bộ contacts room
        (t as Pair<*, *>).let { pair ->
            val room = pair.first as Room
            val contacts = ContactsListItem.ItemDetail(RoomContactsCover(room, 6), 3, 12)
            val adapter = fragment.adapter
            val updateType = pair.second as RoomUpdateType?
            val receivedContacts = contacts.data
            val contactsRoom = receivedContacts?.contactsRoom
            if (adapter.isDataLoaded) {
                // Matching compares contactsId with ==, so a null id also matches an item whose id
                // is null.
                val existingContact = adapter.items.firstOrNull { it.data?.contactsId == receivedContacts?.contactsId }
                // sync logic data real time
                val unSyncContact = (updateType == RoomUpdateType.OWNER_DELETE_GROUP || updateType == RoomUpdateType.DECLINE || updateType == RoomUpdateType.DELETE_GROUP || updateType == RoomUpdateType.LEAVE || updateType == RoomUpdateType.KICK  || contactsRoom?.isFavorite == false)
                // item already in the list - update it, then remove it if it is no longer in sync
                if (existingContact != null){
                    adapter.updateItem(contacts)
                    if (unSyncContact){
                        adapter.removeItem(contacts)
                    }
                }else {
                    // item not in the list yet - add it when it is still a valid favorite
                    val isRoomDecline = updateType == RoomUpdateType.DECLINE
                    val isRoomNoPermission = contactsRoom?.groupPermission == GroupPermission.NONE
                    val isPermissionPending = contactsRoom?.groupPermission == GroupPermission.PENDING
                    val isKickGroup = contactsRoom?.isKick == true
                    val isValidFavorite = contactsRoom?.isFavorite == true
                    // For example, a favorite room with PENDING permission, or one arriving with a
                    // DECLINE update, is not inserted. A room whose favorite flag is null is not
                    // inserted either.
                    if (!isPermissionPending && !isRoomDecline && !isRoomNoPermission && !isKickGroup && isValidFavorite) {
                        adapter.insertFiltered(contacts, true)
                    }
                }
            }
        }
    }
}
