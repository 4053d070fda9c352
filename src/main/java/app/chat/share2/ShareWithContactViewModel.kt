/*
 * Holds the share dialog's state, which the share handlers read and write, and keeps two event bus
 * subscriptions alive for the view model's lifetime. Both subscriptions are created in init and
 * disposed together in onCleared, so no events reach their consumers after the view model is
 * cleared.
 */
package app.chat.share2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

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
    /**
     * This starts empty, so firstOrNull in the upload listener yields null until messages are set.
     */
    var messages: List<MessageContent> = ArrayList()
    var shareAsText: Boolean = false
    /**
     * This is null until it is set; selectedRooms then returns an empty list and the handlers skip
     * adapter work.
     */
    var roomAdapter: ShareContactAdapter? = null
    var hasSharedContent: Boolean = false
    var canSend: Boolean = true
    var isEnabled: Boolean = true
    var forwardMedia: Boolean = false
    var isUploading: Boolean = false
    val disposables = CompositeDisposable()

    init {
        // Bus errors go to RxJava's missing-error handler, and completion and subscription need no
        // action.
        val sharedDataSubscriber = LambdaObserver(ShareSharedDataConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(ShareMessagesEvent::class.java).subscribe(sharedDataSubscriber)
        val messageSubscriber = LambdaObserver(ShareRxMessageConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(MessageEventUpdate::class.java).subscribe(messageSubscriber)
        // Each LambdaObserver is itself a Disposable, so adding it here lets onCleared cancel it.
        disposables.add(sharedDataSubscriber)
        disposables.add(messageSubscriber)
    }

    // rooms of the currently selected entries
    fun selectedRooms(): ArrayList<Room> {
        // A new list is built on each call, and entries without a room are skipped, so the result
        // may be shorter than the selection.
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
        disposables.dispose()
    }
}
