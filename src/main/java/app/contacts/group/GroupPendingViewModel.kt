/*
 * Holds the chained state of the pending groups screen. A posted join or decline request feeds
 * roomSource, a member room pushed into roomUpdates feeds membersSource, and refreshTrigger
 * reloads the pending list in pendingSource. Room list update events from the event bus are
 * forwarded on the main dispatcher to roomListUpdates. When the view model is cleared,
 * roomListUpdates is completed and the event bus subscription is disposed.
 */
package app.contacts.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.callback.formatDateTime
import app.callback.formatFullDateTime
import app.data.contact.ContactsRepository
import app.data.contact.LoadRecommendLiveData
import app.data.repository.liveData
import app.event.EventBus
import app.event.RoomListUpdateEvent
import app.network.interceptor.Resource
import app.ui.SingleEventLiveData
import model.GroupStatus
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import group.GroupRepository
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class GroupPendingViewModel(
    private val repo: ContactsRepository,
    private val groupRepo: GroupRepository
) : ViewModel(), CoroutineScope {
    /**
     * Coroutines launched from this scope run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    val disposables = CompositeDisposable()

    val requestTrigger = MutableLiveData<Pair<String, GroupStatus>>()

    /**
     * switchMap moves to the new repository call for each request; a status other than join or
     * decline gives a fresh source that never emits.
     */
    val roomSource: LiveData<Resource<Containers<Room>>> = requestTrigger.switchMap { (sessionId, state) ->
        when (state) {
            GroupStatus.JOIN -> groupRepo.joinGroup(sessionId)
            GroupStatus.DECLINE -> groupRepo.groupDecline(sessionId)
            else -> MutableLiveData()
        }
    }

    val roomUpdates = MutableLiveData<Room>()

    val membersSource: LiveData<Resource<Containers<List<Member>>>> = roomUpdates.switchMap { room ->
        val timestamp = (room.createTime?.let { formatFullDateTime(it) }
            ?: System.currentTimeMillis().formatDateTime())
        groupRepo.allMembers(timestamp, room.sessionId ?: "")
    }

    val refreshTrigger = SingleEventLiveData<Unit>()

    /**
     * Each refresh starts a new load, and switchMap stops following the previous one.
     */
    val pendingSource: LiveData<Resource<GroupListResult>> = refreshTrigger.switchMap {
        LoadRecommendLiveData(repo, null).liveData()
    }

    val roomListUpdates = io.reactivex.subjects.PublishSubject.create<Unit>()

    init {
        EventBus.observe(RoomListUpdateEvent::class.java)
            .subscribe { launch { roomListUpdates.onNext(kotlin.Unit) } }
            .apply { disposables.add(this) }
    }

    fun postRoomRequest(sessionId: String, state: GroupStatus) {
        requestTrigger.value = Pair(sessionId, state)
    }

    override fun onCleared() {
        super.onCleared()
        roomListUpdates.onComplete()
        disposables.clear()
    }
}
