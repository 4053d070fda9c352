package app.chat.share2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.Media
import app.event.EventBus
import app.event.MessageEventUpdate
import app.event.ShareMessagesEvent
import app.message.MessageRepository
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import room.RoomRepository
import java.util.ArrayList

class ShareWithContactViewModel(
    val roomRepository: RoomRepository,
    val messageRepository: MessageRepository
) : ViewModel() {
    val rooms = MutableLiveData<List<Room>>()
    val progress = MutableLiveData<Pair<String, Int>>()
    var selection: Media? = null
    var isForwardable: Boolean = false
    var shareText: String? = null
    var mediaText: String? = null
    var messages: List<MessageContent> = ArrayList()
    var shareAsText: Boolean = false
    var roomAdapter: ShareContactAdapter? = null
    var hasSharedContent: Boolean = false
    var canSend: Boolean = true
    var isEnabled: Boolean = true
    var forwardMedia: Boolean = false
    var isUploading: Boolean = false
    val disposables = mv.a_2()

    init {
        // Subscribes to ShareMessagesEvent and MessageEventUpdate; both are added to disposables
        // so the d() call in onCleared covers them.
        val sharedDataSubscriber = rv.c_2(ShareSharedDataConsumer(this), pv.a_2.d)
        EventBus.observe(ShareMessagesEvent::class.java).d(sharedDataSubscriber)
        val messageSubscriber = rv.c_2(ShareRxMessageConsumer(this), pv.a_2.d)
        EventBus.observe(MessageEventUpdate::class.java).d(messageSubscriber)
        disposables.b(sharedDataSubscriber)
        disposables.b(messageSubscriber)
    }

    // rooms of the currently selected entries
    fun selectedRooms(): ArrayList<Room> {
        // A new list on every call, so callers may keep it while the selection changes.
        val list = ArrayList<Room>()
        val adapter = roomAdapter
        if (adapter != null) {
            for (selection in adapter.getSelectedItems()) {
                val room = selection.room
                if (room != null) {
                    list.add(room)
                }
            }
        }
        return list
    }

    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }
}
