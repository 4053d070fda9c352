/*
 * Holds the transfer screen's shared state: the room, the member adapter and a mode flag that the
 * handlers read. On construction it subscribes to two event-bus streams. Room updates reach
 * roomLiveData through RoomUpdateConsumer, and chat-exit events reach resetSignal through
 * ResetEventConsumer. Both subscriptions are disposed when the view model is cleared.
 */
package app.settings.click

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.EventBus
import app.event.RoomExitChatEvent
import app.event.RoomUpdateEvent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import group.GroupRepository

class GroupTransferViewModel(
    val repo: GroupRepository
) : ViewModel() {
    /** [repo] under the name the transfer screen reads. */
    val repository: GroupRepository get() = repo

    @JvmField
    var room: Room? = null
    var memberAdapter: ProfileMemberAdapter? = null
    /**
     * 1 selects transfer-and-leave in TransferSubmitHandler and makes TransferResultHandler post a
     * LeaveGroupEvent; any other value means a plain transfer.
     */
    var mode: Int = 0

    val disposables = CompositeDisposable()
    val roomLiveData = MutableLiveData<Room>()
    val resetSignal = MutableLiveData<Unit>()

    init {
        val roomUpdateSubscriber = EventBus.observe(RoomUpdateEvent::class.java)
            .subscribe(RoomUpdateConsumer(this), Functions.ON_ERROR_MISSING)
        disposables.add(roomUpdateSubscriber)

        val resetEventSubscriber = EventBus.observe(RoomExitChatEvent::class.java)
            .subscribe(ResetEventConsumer(this), Functions.ON_ERROR_MISSING)
        disposables.add(resetEventSubscriber)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite ends both bus subscriptions, so the consumers stop posting to
        // this view model's LiveData.
        disposables.dispose()
    }
}
