/*
 * Holds the new-group screen's shared state: page index, both adapters, the chosen user and a room
 * lookup. The activities read and write these fields directly.
 */
package app.clicks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.chat.SearchUserResult
import app.data.contact.ContactsRepository
import app.network.interceptor.Resource
import app.storage.UiTextStore
import app.ui.SingleEventLiveData
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import room.RoomRepository

class NewGroupViewModel(val contactsRepo: ContactsRepository, val ui: UiTextStore, val roomRepo: RoomRepository) : ViewModel() {
    @JvmField
    var pageIndex: Int = 0
    @JvmField
    var selectionAdapter: MemberListAdapter? = null
    var contactsAdapter: ContactsAdapter? = null
    var selectedUser: User? = null
    @JvmField
    val searchTrigger = SingleEventLiveData<String>()
    /**
     * Each id posted to searchTrigger switches to a fresh getRoomByUserId source for that id. The
     * previous source is dropped, so only the latest request reaches observers.
     */
    val searchRooms: LiveData<Resource<Room>> = searchTrigger.switchMap { roomRepo.getRoomByUserId(it) }

    /** Posts the recent and all-friends sections into [contactsData]; see [NewGroupContactsLoader]. */
    suspend fun loadContacts(owner: LifecycleOwner, contactsData: MutableLiveData<List<SearchUserResult>>) =
        NewGroupContactsLoader.getContacts(this, owner, contactsData)
}
