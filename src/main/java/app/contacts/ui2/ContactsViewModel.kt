/*
 * Backs the contacts screens. Request LiveData fields set by the UI are switchMapped into
 * repository LiveData, and four EventBus subscriptions turn contact, official and room change
 * events into debounced main-thread work. Contact actions go through tabRequests. A grouped reload
 * builds six cache queries and merges them through one MediatorLiveData, and room lookups go by
 * user id. User events of two types share one pending slot and reach userSubject after a 200 ms
 * quiet period. onCleared completes both subjects and disposes the bus subscriptions.
 */
package app.contacts.ui2

import androidx.lifecycle.switchMap

import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.Tuple6
import app.contacts.friends.FriendsListResult
import app.contacts.group.GroupListResult
import app.data.contact.ContactsRepository
import app.data.contact.LoadContactByIdLiveData
import app.data.contact.LoadGroupedContactsLiveData
import app.data.contact.LoadRecommendLiveData
import app.data.contact.LoadRoomByIdQuery
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.officialaccount.callbacks.OfficialListResult
import app.shortcuts.FunctionObserver
import app.shortcuts.ShortcutSlotHandler0
import app.shortcuts.ShortcutSlotHandler1
import app.shortcuts.ShortcutSlotHandler2
import app.shortcuts.ShortcutSlotHandler3
import app.shortcuts.ShortcutSlotHandler4
import app.shortcuts.ShortcutSlotHandler5
import app.ui.SingleEventLiveData
import contacts.tabs.ContactsListResult
import app.event.EventBus
import app.event.MeContactUpdate
import app.event.MeOfficialUpdate
import app.event.MeRoomUpdate
import app.event.RoomUpdateEvent
import app.model.ContactAction2
import group.GroupRepository
import group.RoomIdLiveDataLambda
import gochat.thai.app.data.entity.realm.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import official.OfficialRepository
import official.OfficialRoomQueryLambda
import room.RoomRepository
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContactsViewModel(
    private val contactRepo: ContactsRepository,
    private val roomRepo: RoomRepository,
    private val groupRepo: GroupRepository,
    private val oaRepo: OfficialRepository
) : ViewModel(), CoroutineScope {

    var hasLoaded = false
    /** Cleared once every section of a grouped reload has come back from the cache. */
    var isUpdating = false

    /**
     * Holds the latest user id and action; each new value makes contactsList switch to a fresh
     * repository call.
     */
    private val tabRequests = MutableLiveData<Pair<String, ContactAction2>>()

    /**
     * All debounce timers are posted on the main looper, the same thread that runs the coroutines
     * launched in init.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val disposables = CompositeDisposable()
    val userSubject = PublishSubject.create<User>()
    val refreshSubject = PublishSubject.create<Unit>()

    /**
     * One reusable Runnable whose user field is overwritten before each repost; run emits whatever
     * user was stored last and does nothing while it is still null.
     */
    inner class PendingUserUpdate : Runnable {
        var user: User? = null
        override fun run() {
            user?.let { userSubject.onNext(it) }
        }
    }

    /**
     * Shared by the contact and official update handlers, so a contact update and an official
     * update 100 ms apart leave only the later user to be emitted.
     */
    private val pendingUser = PendingUserUpdate()

    /**
     * Each loadContacts call stops observing the previous repository LiveData and observes the one
     * for the new action.
     */
    val contactsList = tabRequests.switchMap {
        when (it.second) {
            ContactAction2.BLOCK -> contactRepo.contactFriendBlock(it.first, false)
            ContactAction2.FAVORITE -> contactRepo.contactFriendFavorite(it.first,true)
            ContactAction2.UNFAVORITE -> contactRepo.contactFriendUnFavorite(it.first,false)
            ContactAction2.HIDE -> contactRepo.contactFriendHide(it.first,false)
            ContactAction2.DELETE -> contactRepo.deleteUser(it.first,false)
            else -> {
                // Any other action maps to a LiveData that is never set, so observers receive
                // nothing for it.
                MutableLiveData()
            }
        }
    }

    /*contacts*/
    val contactsRequests = SingleEventLiveData<Unit>()
    /**
     * Each emission of contactsRequests starts a new grouped-contacts load and drops the previous
     * one.
     */
    val contactsData = contactsRequests.switchMap {
        liveData(block = LoadGroupedContactsLiveData(contactRepo))
    }
    /*end contacts*/

    /*contact, group ,recommend*/
    val groupRequests = SingleEventLiveData<Unit>()
    /**
     * Each request builds six fresh loaders and a new mediator, so sources from an earlier request
     * stop being observed once switchMap swaps mediators.
     */
    val groupedContacts = groupRequests.switchMap {
        val friends = liveData(block = LoadGroupedContactsLiveData(contactRepo))
        // The loaders below are each passed 20, given as a Long for the chat-bot query.
        val recommends = liveData(block = LoadRecommendLiveData(contactRepo, 20))
        val groups = liveData(block = LoadRoomByIdQuery(contactRepo, 20))
        val subscribes =
            liveData(block = LoadContactByIdLiveData(contactRepo, 20))
        val chatBots = liveData(block = { RoomIdLiveDataLambda(groupRepo, 20L)() })
        val oaRecommend = liveData(block = OfficialRoomQueryLambda(oaRepo, 20))

        val mediatorLiveData =
            MediatorLiveData<Tuple6<Any?, Any?, Any?, Any?, Any?, Any?>>()

        // one flag per combined source
        val readyFlags = Ref.ObjectRef<MutableList<Boolean>>()
        // Six entries, one per addSource call below, all starting false for every new request.
        readyFlags.element = mutableListOf(false, false, false, false, false, false)

        // These boxes are local to one request, so values from an older request never mix with a
        // newer one.
        val friendsFlag = Ref.ObjectRef<Any?>()
        val recommendFlag = Ref.ObjectRef<Any?>()
        val groups1Flag = Ref.ObjectRef<Any?>()
        val recommendOAFlag = Ref.ObjectRef<Any?>()
        val subscribesFlag = Ref.ObjectRef<Any?>()
        val chatBotFlag = Ref.ObjectRef<Any?>()

        // Every handler receives the same flag list and mediator, its own source's box second, and
        // the other five boxes after the mediator in a fixed order, so adding or removing a source
        // means updating all six constructor calls.
        mediatorLiveData.addSource(friends, FunctionObserver(ShortcutSlotHandler0(
            readyFlags,
            friendsFlag,
            mediatorLiveData,
            recommendFlag,
            groups1Flag,
            subscribesFlag,
            chatBotFlag,
            recommendOAFlag
        )))
        mediatorLiveData.addSource(recommends, FunctionObserver(ShortcutSlotHandler1(
            readyFlags,
            recommendFlag,
            mediatorLiveData,
            friendsFlag,
            groups1Flag,
            subscribesFlag,
            chatBotFlag,
            recommendOAFlag
        )))
        mediatorLiveData.addSource(groups, FunctionObserver(ShortcutSlotHandler2(
            readyFlags,
            groups1Flag,
            mediatorLiveData,
            friendsFlag,
            recommendFlag,
            subscribesFlag,
            chatBotFlag,
            recommendOAFlag
        )))
        mediatorLiveData.addSource(subscribes, FunctionObserver(ShortcutSlotHandler3(
            readyFlags,
            subscribesFlag,
            mediatorLiveData,
            friendsFlag,
            recommendFlag,
            groups1Flag,
            chatBotFlag,
            recommendOAFlag
        )))
        mediatorLiveData.addSource(chatBots, FunctionObserver(ShortcutSlotHandler4(
            readyFlags,
            chatBotFlag,
            mediatorLiveData,
            friendsFlag,
            recommendFlag,
            groups1Flag,
            subscribesFlag,
            recommendOAFlag
        )))

        // The official-account recommendations use the recommendOAFlag box, which is passed last
        // to each of the other five handlers.
        mediatorLiveData.addSource(oaRecommend, FunctionObserver(ShortcutSlotHandler5(
            readyFlags,
            recommendOAFlag,
            mediatorLiveData,
            friendsFlag,
            recommendFlag,
            groups1Flag,
            subscribesFlag,
            chatBotFlag
        )))

        return@switchMap mediatorLiveData
    }
    /*end contact, group ,recommend*/

    /*room*/
    val roomIdRequests = SingleEventLiveData<String>()
    val roomData = roomIdRequests.switchMap {
        // The non-null assertion throws if a null id is requested.
        roomRepo.getRoomByUserId(it!!)
    }

    /**
     * Shared by both room event types, so a burst of MeRoomUpdate and RoomUpdateEvent events
     * within 200 ms ends in a single run.
     */
    private val roomRefreshTask = DispatchRunnable(this)

    fun loadContacts(userId: String, typeFunction: ContactAction2) {
        // LiveData.setValue must be called on the main thread; calling it from a background thread
        // throws.
        tabRequests.value = Pair(userId, typeFunction)
    }

    init {
            val contactUpdates = EventBus.observe(MeContactUpdate::class.java)
            // Each bus event is re-dispatched onto Dispatchers.Main through launch before it
            // touches the Handler and pendingUser.
            val disposableContacts = LambdaObserver<MeContactUpdate>({
                    launch {
                        it.user.let { data ->
                            if (data.isOa == false || data.isOa == null) {
                                // Cancel, then repost: with updates at 0, 50 and 120 ms, only the
                                // third user is emitted, at about 320 ms.
                                mainHandler.removeCallbacks(pendingUser)
                                pendingUser.user = data
                                mainHandler.postDelayed(pendingUser, 200)
                            }
                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            contactUpdates.subscribe(disposableContacts)

            val meRoomUpdates = EventBus.observe(MeRoomUpdate::class.java)
            val disposableMeRoom = LambdaObserver<MeRoomUpdate>({
                    launch {
                        mainHandler.removeCallbacks(roomRefreshTask)
                        mainHandler.postDelayed(roomRefreshTask, 200)
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            meRoomUpdates.subscribe(disposableMeRoom)

            val roomUpdates = EventBus.observe(RoomUpdateEvent::class.java)
            val disposableRoom = LambdaObserver<RoomUpdateEvent>({
                    launch {
                        mainHandler.removeCallbacks(roomRefreshTask)
                        mainHandler.postDelayed(roomRefreshTask, 200)
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            roomUpdates.subscribe(disposableRoom)

            val officialUpdates = EventBus.observe(MeOfficialUpdate::class.java)
            val disposableOA = LambdaObserver<MeOfficialUpdate>({
                    launch {
                        // Official updates skip the isOa check and overwrite the same pending slot
                        // as contact updates.
                        val data = it.user
                        mainHandler.removeCallbacks(pendingUser)
                        pendingUser.user = data
                        mainHandler.postDelayed(pendingUser, 200)
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            officialUpdates.subscribe(disposableOA)

            // Adding to the composite lets onCleared dispose all four subscriptions at once.
            disposables.add(disposableContacts)
            disposables.add(disposableMeRoom)
            disposables.add(disposableRoom)
            disposables.add(disposableOA)
    }

    override fun onCleared() {
        super.onCleared()
        // Completing the subjects sends onComplete to their subscribers before the bus
        // subscriptions are disposed.
        refreshSubject.onComplete()
        userSubject.onComplete()
        disposables.dispose()
    }

    /**
     * Only the main dispatcher is in the context, so every launch in this class runs its block on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
