/*
 * Holds the state behind the favorite contacts screen: trigger LiveData values that, through
 * switchMap, start repository work for contact actions, room lookups, group refreshes and session
 * toggles, plus RxJava subjects that re-publish app-wide EventBus updates. The init block
 * subscribes to four bus event types and moves each event onto the main dispatcher before acting
 * on it, so subject subscribers receive on the main thread. loadContact is the entry for contact
 * actions and chooses the official-account or contact pipeline. onCleared completes the subjects
 * and disposes the bus subscriptions.
 */
package app.favorite.handlers

import io.reactivex.subjects.PublishSubject
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.contact.ContactFilter
import app.data.contact.ContactsRepository
import app.data.contact.LoadRoomByIdQuery
import app.data.contact.LoadUserRoomLiveData
import contacts.tabs.ContactsListResult
import app.event.EventBus
import app.event.MeContactUpdate
import app.event.MeOfficialUpdate
import app.event.MeRoomUpdate
import app.event.RoomUpdateEvent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import group.GroupRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.SingleEventLiveData
import model.ContactAction
import model.RoomUpdateType
import official.OfficialRepository
import resource.liveData
import room.RoomRepository
import app.storage.UiTextStore

class FavoriteViewModel(
    val repository: ContactsRepository,
    uiText: UiTextStore,
    val roomRepo: RoomRepository,
    val repo: GroupRepository,
    val oaRepo: OfficialRepository
) : ViewModel(), CoroutineScope {
    /**
     * Collects the four EventBus subscriptions made in init so onCleared can dispose them
     * together.
     */
    val disposables = CompositeDisposable()
    /**
     * Emits updated users whose isOa is not true; completed in onCleared, after which no more
     * values reach observers.
     */
    val contactUpdateSubject = PublishSubject.create<User>()

    val officialUpdateSubject = PublishSubject.create<User>()

    /**
     * Each emission pairs a room with RoomUpdateType.UPDATE, as built by the MeRoomUpdate
     * subscriber.
     */
    val roomUpdateSubject = PublishSubject.create<Pair<Room, RoomUpdateType>>()

    private val contactTypeTrigger = MutableLiveData<Pair<String, ContactAction>>()
    /**
     * switchMap runs only while contactsByType is observed; each new trigger value drops the
     * previous repository LiveData and maps the action to a repository call with the user id and
     * true, while any other action yields an empty LiveData that never emits.
     */
    val contactsByType = contactTypeTrigger.switchMap {
        val trigger = it.first
        val action = it.second
        when (action) {
            ContactAction.REMOVE -> repository.deleteUser(
                trigger,
                true
            )
            ContactAction.BLOCKED -> repository.contactFriendHide(
                trigger,
                true
            )
            ContactAction.DELETE -> repository.contactFriendBlock(
                trigger,
                true
            )
            ContactAction.FAVORITE -> repository.contactFriendFavorite(
                trigger,
                true
            )
            ContactAction.UNFAVORITE -> repository.contactFriendUnFavorite(
                trigger,
                true
            )
            else -> MutableLiveData()
        }
    }


    private val oaTypeTrigger = MutableLiveData<Pair<String, ContactAction>>()
    /**
     * Same pattern as contactsByType but for official accounts, whose repository calls take only
     * the id.
     */
    val oaContactsByType = oaTypeTrigger.switchMap {
        val trigger = it.first
        val action = it.second
        when (action) {
            ContactAction.REMOVE ->
                oaRepo.delete(
                    trigger
                )
            ContactAction.BLOCKED ->
                oaRepo.hide(
                    trigger
                )
            ContactAction.DELETE ->
                oaRepo.block(
                    trigger
                )
            ContactAction.FAVORITE ->
                oaRepo.favorite(
                    trigger
                )
            ContactAction.UNFAVORITE ->
                oaRepo.unFavorite(
                    trigger
                )
            else -> MutableLiveData()
        }
    }

    val roomsTrigger =
        SingleEventLiveData<Unit>()
    /**
     * Each trigger event builds a fresh LoadRoomByIdQuery and wraps it with liveData, replacing
     * any earlier query's source.
     */
    val rooms = roomsTrigger.switchMap {
        val query = LoadRoomByIdQuery(repository, 100L)
        liveData(null, query)
    }

    val roomUserTrigger = SingleEventLiveData<Pair<User?, Room?>>()
    val roomUserResult = roomUserTrigger.switchMap {
        val query = LoadUserRoomLiveData(repository, it.first, it.second, 100L)
        liveData(null, query)
    }

    val idTrigger = SingleEventLiveData<String>()
    val idResult = idTrigger.switchMap {
        val query = ContactFilter(repository, it)
        // Only the type argument of this cast goes unchecked; a query result that is not a
        // LiveData at all still fails the cast at runtime.
        liveData(null) { @Suppress("UNCHECKED_CAST") (query() as androidx.lifecycle.LiveData<Any?>) }
    }

    val toggleTrigger = SingleEventLiveData<Pair<String, Boolean?>>()
    val toggleResult = toggleTrigger.switchMap {
        // A null flag counts as false, so Pair("id", null) observes the session with false.
        repo.observeSession(it.first, it.second == true)
    }

    val userIdTrigger = SingleEventLiveData<String>()
    val userIdResult = userIdTrigger.switchMap {
        repo.refreshGroup(it)
    }

    /**
     * Set from the contact long-press SELECT action with the chosen user's id.
     */
    val roomIdTrigger = SingleEventLiveData<String>()
    val roomResult = roomIdTrigger.switchMap {
        roomRepo.getRoomByUserId(it)
    }


    init {

        // Contact updates are forwarded only when isOa is not true, so a user with a null flag is
        // treated as a regular contact.
        val contactSubscriber = EventBus.observe(MeContactUpdate::class.java).subscribe({
            launch {
                val user = it.user
                if (user.isOa != true)
                    contactUpdateSubject.onNext(user)
            }
        }, Functions.ON_ERROR_MISSING)

        // Official updates with a null user are dropped; only users with isOa true are forwarded.
        val officialSubscriber = EventBus.observe(MeOfficialUpdate::class.java).subscribe({
            launch {
                val user = it.user ?: return@launch
                if (user.isOa == true)
                    officialUpdateSubject.onNext(user)
            }
        }, Functions.ON_ERROR_MISSING)

        val roomSubscriber = EventBus.observe(MeRoomUpdate::class.java).subscribe({
            launch {
                val room = it.room
                val pair = Pair(room, RoomUpdateType.UPDATE)
                roomUpdateSubject.onNext(pair)
            }
        }, Functions.ON_ERROR_MISSING)

        // The room update work runs in its own coroutine block
        val roomUpdateSubscriber = EventBus.observe(RoomUpdateEvent::class.java).subscribe({
            // The event and this view model are given to RoomUpdateContinuation, which is cast to
            // a suspend CoroutineScope lambda and run by launch on the main dispatcher.
            launch(
                block = RoomUpdateContinuation(
                    it,
                    this@FavoriteViewModel,
                ) as suspend CoroutineScope.() -> Unit
            )
        }, Functions.ON_ERROR_MISSING)

        // Every subscription above passes Functions.ON_ERROR_MISSING, so a bus error is handed to
        // RxJavaPlugins.onError rather than handled here.
        disposables.add(contactSubscriber)
        disposables.add(officialSubscriber)
        disposables.add(roomSubscriber)
        disposables.add(roomUpdateSubscriber)
    }


    /**
     * Every launch in init resumes on the main thread through this context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        // Subjects complete before the bus subscriptions are disposed, so downstream observers
        // receive onComplete.
        contactUpdateSubject.onComplete()
        officialUpdateSubject.onComplete()
        roomUpdateSubject.onComplete()
        disposables.dispose()
    }

    /**
     * The trigger is set with setValue, so this must be called on the main thread.
     */
    fun loadContact(user: User, typeFunction: ContactAction) {
        if (user.isOa == true) {
            oaTypeTrigger.value = Pair(user.id, typeFunction)
        } else {
            contactTypeTrigger.value = Pair(user.id, typeFunction)
        }
    }


    /**
     * Delegates to the companion so the same check is also usable without a view model instance.
     */
    fun isAllLoaded(contactsListResult: ContactsListResult?): Boolean = Companion.isAllLoaded(contactsListResult)

    companion object {
        // True only when friends, groups and official accounts have all reached the end of their tables
        fun isAllLoaded(contactsListResult: ContactsListResult?): Boolean {
            // A null result or any null section yields false because each check compares with
            // true; friends and groups at their end with officialAccount null still gives false.
            return contactsListResult?.friends?.isEndLoadOfTable == true && contactsListResult.groups?.isEndLoadOfTable == true && contactsListResult.officialAccount?.isEndLoadOfTable == true
        }
    }
}
