/*
 * Holds the state of the share-messages screen: search text, list adapters, selected rooms and
 * members, the messages being shared, and the LiveData streams that the room select and deselect
 * handlers post to. On creation it subscribes to two EventBus streams. Upload events copy their
 * finished flag into eventFlagLiveData. Message updates for the current sessionId replace matching
 * entries in messages. Both subscriptions are held in disposables and end in onCleared, and each
 * firing of refreshTrigger reloads the blocked-or-friend users through usersLiveData.
 */
package gochat.thai.app.presentation.chat.share

import io.reactivex.disposables.CompositeDisposable

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.chat.Media
import app.data.contact.ContactsRepository
import app.data.contact.LoadBlockedOrFriendUsersQuery
import app.event.EventBus
import app.event.MessageEventUpdate
import app.event.UploadSendShareMessagesEvent
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import group.GroupRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.message.MessageRepository
import app.network.interceptor.Resource
import app.data.repository.liveData
import room.RoomRepository
import app.chatroom.selection.GroupListAdapter
import app.chatroom.selection.RoomListAdapter
import app.chatroom.selection.SelectedMembersAdapter
import app.chatroom.selection.UserListAdapter
import app.storage.UiTextStore
import app.ui.SingleEventLiveData

class ShareMessagesShareViewModel(
    val lifecycleOwner: LifecycleOwner,
    val roomRepo: RoomRepository,
    val contactRepo: ContactsRepository,
    val groupRepo: GroupRepository,
    @JvmField
    val chatRepo: MessageRepository,
    val shareUi: UiTextStore,
    val userPreference: UserPreference,
    @JvmField
    val messageRepository: MessageRepository,
) : ViewModel() {

    /**
     * Compared with each MessageEventUpdate's sessionId to decide whether that event's updates
     * apply to messages.
     */
    @JvmField
    var sessionId: String = ""
    @JvmField
    var keyword: String = ""
    @JvmField
    var lastQuery: String = ""
    var searchQuery: String? = null
    var pagerAdapter: SharePagerAdapter? = null
    @JvmField
    var roomListAdapter: SelectedMembersAdapter? = null
    var groupListAdapter: RoomListAdapter? = null
    var contactListAdapter: UserListAdapter? = null
    var messageListAdapter: GroupListAdapter? = null
    var selectedRoomIds: List<String>? = null
    var selectedItems: List<Media>? = null
    var isLoading: Boolean = false
    var isSearching: Boolean = false
    var showContacts: Boolean = true
    var selectedMemberIds: MutableList<String> = mutableListOf()
    var mode: ShareMessagesActivity.ShareMode = ShareMessagesActivity.ShareMode.SELECT_CONTACT
    var selectedCount: Int = 0
    var isMultiSelect: Boolean = false
    /**
     * Changed in place by message updates, one entry for another, so those updates never change
     * its size or order.
     */
    @JvmField
    var messages: MutableList<MessageContent> = mutableListOf()
    @JvmField
    var currentItem: Media? = null
    var rooms: MutableList<Room> = mutableListOf()
    val pendingRooms: MutableList<User> = ArrayList()
    /**
     * Copied into selectedCount of the three list adapters by updateSelectedIndex.
     */
    var selectedIndex: Int = 0
    @JvmField
    var currentJob: Job = Job()
    val disposables = CompositeDisposable()

    val eventFlagLiveData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Two LiveData instances that are created but never kept
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
    }

    val searchTextLiveData: MutableLiveData<String> = MutableLiveData()
    val roomSelectedLiveData: MutableLiveData<RoomSelection> = MutableLiveData()
    val roomsLiveData: MutableLiveData<List<Room>> = MutableLiveData()
    val roomDeselectedLiveData: MutableLiveData<RoomSelection> = MutableLiveData()
    val selectedRoomLiveData: MutableLiveData<Room> = MutableLiveData()
    @JvmField
    val sharedTitleLiveData: MutableLiveData<Pair<String, Int>> = MutableLiveData()

    val refreshTrigger = SingleEventLiveData<Unit>()

    // Reloads the blocked or friend users each time the trigger fires
    val usersLiveData: LiveData<Resource<List<User>>> = refreshTrigger.switchMap {
        // switchMap drops the previous query's LiveData when a new trigger arrives, so only the
        // latest load reaches observers.
        liveData(databaseQuery = LoadBlockedOrFriendUsersQuery(contactRepo))
    }

    init {
        val eventSubscriber = EventBus.observe(
            UploadSendShareMessagesEvent::class.java
        ).subscribe { event ->
            eventFlagLiveData.value = event.isFinished
        }

        val messageSubscriber = EventBus.observe(
            MessageEventUpdate::class.java
        ).subscribe { messageEvent ->
            viewModelScope.launch(Dispatchers.Main) {
                // The launch moves the session check and the writes to messages onto the main
                // thread, whatever thread the EventBus subscriber runs on.
                if (messageEvent.sessionId == sessionId) {
                    val updatedContents = messageEvent.messages.map { it.updateMessage }

                    for ((index, content) in messages.withIndex()) {
                        updatedContents.firstOrNull { it.messageId == content.messageId }?.let {
                            // Each entry takes the first update with the same messageId; unmatched
                            // entries stay and unmatched updates are ignored, so [a, b] with
                            // updates [b2] becomes [a, b2]. Setting by index is not a structural
                            // change, so replacing while iterating is allowed.
                            messages[index] = it
                        }
                    }
                }
            }
        }

        disposables.add(eventSubscriber)
        disposables.add(messageSubscriber)
    }

    /**
     * Adapters that are still null are skipped; only the ones already created get selectedIndex.
     */
    fun updateSelectedIndex() {
        groupListAdapter?.selectedCount = selectedIndex
        contactListAdapter?.selectedCount = selectedIndex
        messageListAdapter?.selectedCount = selectedIndex
    }

    /**
     * Pairs a room with its adapter position for the select and deselect LiveData.
     */
    class RoomSelection(val room: Room, val position: Int)

    /**
     * Disposing stops both EventBus subscriptions, so they no longer write to this model's
     * LiveData or messages once it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
