/*
 * Holds the group screen's data as triggers. Each SingleEventLiveData trigger is switch-mapped to
 * a repository or database query, so setting it replaces the previous source. Room, own-room and
 * room-list events from the EventBus are forwarded into two PublishSubjects through coroutines on
 * the main dispatcher. The bus subscriptions go into disposables, and onCleared completes the
 * subjects before disposing them.
 */
package app.contacts.group

import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import model.RoomUpdateType
import app.data.contact.ContactsRepository
import app.data.repository.liveData
import app.event.EventBus
import app.event.MeRoomUpdate
import app.event.RoomListUpdateEvent
import app.event.RoomUpdateEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import app.storage.UiTextStore
import app.ui.SingleEventLiveData
import group.GroupNameLiveData
import group.GroupRepository
import group.RoomIdLiveDataLambda
import group.RoomLiveDataLambda
import gochat.thai.app.data.entity.realm.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class GroupViewModel(
    uiText: UiTextStore,
    val repo: GroupRepository,
    contactRepo: ContactsRepository
) : ViewModel(), CoroutineScope {
    /**
     * Holds the three bus subscriptions made in init, so onCleared can release them together.
     */
    val disposables = CompositeDisposable()
    /**
     * Emits a room with how it changed; own-room updates are always tagged UPDATE.
     */
    val roomUpdateTrigger = PublishSubject.create<Pair<Room, RoomUpdateType>>()
    val roomListTrigger = PublishSubject.create<Unit>()

    init {
        // Each bus event is forwarded to its trigger from a coroutine on this scope
        val meRoomUpdateSubscriber = EventBus.observe(MeRoomUpdate::class.java).subscribe({
                launch {
                    roomUpdateTrigger.onNext(
                        Pair(
                            it.room,
                            RoomUpdateType.UPDATE
                        )
                    )
                }
            }, {})
        // Bus errors are dropped, never passed to the triggers.

        val roomUpdateSubscriber = EventBus.observe(RoomUpdateEvent::class.java).subscribe({
                launch {
                    // Room update events that carry no room are skipped.
                    it.room?.let { room ->
                        roomUpdateTrigger.onNext(
                            Pair(
                                room,
                                it.updateType
                            )
                        )
                    }
                }
            }, {})

        val roomListUpdateSubscriber = EventBus.observe(RoomListUpdateEvent::class.java).subscribe({
                launch {
                    roomListTrigger.onNext(Unit)
                }
            }, {})

        disposables.add(roomUpdateSubscriber)
        disposables.add(meRoomUpdateSubscriber)
        disposables.add(roomListUpdateSubscriber)
    }

    override fun onCleared() {
        super.onCleared()
        // After completion, PublishSubject ignores later onNext calls, so a forward still queued
        // is dropped.
        roomUpdateTrigger.onComplete()
        roomListTrigger.onComplete()
        disposables.dispose()
    }

    val groupsTrigger = SingleEventLiveData<Unit>()
    /**
     * groups and refreshedGroups run the same query with a null argument; they differ only in
     * which trigger starts them.
     */
    val groups = groupsTrigger.switchMap {
        liveData(databaseQuery = { RoomIdLiveDataLambda(repo, null)() })
    }

    val refreshTrigger = SingleEventLiveData<Unit>()
    val refreshedGroups = refreshTrigger.switchMap {
        liveData(databaseQuery = { RoomIdLiveDataLambda(repo, null)() })
    }

    val roomSelectTrigger = SingleEventLiveData<Room>()
    /**
     * Each selected room starts a fresh query for that room's details.
     */
    val roomDetails = roomSelectTrigger.switchMap { room ->
        liveData(databaseQuery = RoomLiveDataLambda(repo, room)::invoke)
    }

    val favoriteTrigger = SingleEventLiveData<Pair<String, Boolean>>()
    /**
     * The pair is split into the session id and the wanted favorite state.
     */
    val favoriteResult = favoriteTrigger.switchMap { (id, isFav) -> repo.observeSession(id, isFav) }

    val sessionIdTrigger = SingleEventLiveData<String>()
    val sessionIdResult = sessionIdTrigger.switchMap { sessionId -> repo.refreshGroup(sessionId) }

    val membersTrigger = SingleEventLiveData<String>()
    val members = membersTrigger.switchMap { memberId ->
        liveData(databaseQuery = GroupNameLiveData(repo, memberId))
    }

    /**
     * The launches in init run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
