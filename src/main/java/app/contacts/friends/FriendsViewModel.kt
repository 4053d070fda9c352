package app.contacts.friends

import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.functions.Consumer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.data.contact.ContactsRepository
import app.data.contact.LoadContactByIdLiveData
import app.data.contact.LoadUserLiveData
import app.data.contact.SearchContactsByNameLiveData
import app.data.repository.liveData
import app.event.EventBus
import app.event.MeContactUpdate
import app.network.interceptor.Resource
import app.storage.AppPreferences
import app.storage.UiTextStore
import app.ui.SingleEventLiveData
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.ContactAction2
import room.RoomRepository
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel for the Friends list.
 */
class FriendsViewModel(
    private val repository: ContactsRepository,
    uiText: UiTextStore,
    appSetting: AppPreferences,
    private val roomRepo: RoomRepository,
) : ViewModel(), CoroutineScope {

    // ── Batched contact update detection ─────────────────────────────────────

    /** Delay before flushing buffered contact updates. */
    private val contactUpdateDelayMs = 200L

    /** Number of buffered items at which a flush is posted right away. */
    private val contactUpdateBatchSize = 100

    /**
     * Only touched from viewModelScope coroutines and main-looper runnables, both on the main
     * thread, so a plain list is used without locking.
     */
    private val pendingContactUpdates = mutableListOf<User>()
    /**
     * The last scheduled flush, kept so the next arrival can cancel it with removeCallbacks.
     */
    private var pendingContactFlush: Runnable? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    val disposables = CompositeDisposable()

    /** Emits batched contact-update lists. */
    val contactUpdateSubject = PublishSubject.create<List<User>>()

    init {
        // Listen for MeContactUpdate events and buffer the users that are not OA accounts.
        // The buffer is flushed after [contactUpdateDelayMs] of inactivity, or a flush is
        // posted right away when the buffer holds [contactUpdateBatchSize] entries.
        val observer = LambdaObserver(Consumer<MeContactUpdate> { event ->
            val user = event.user
            // A null isOa is treated like false, so users with an unknown flag are buffered as
            // well.
            if (user.isOa == false || user.isOa == null) {
                // viewModelScope runs on the main thread and its coroutines are cancelled when the
                // ViewModel is cleared.
                viewModelScope.launch { processContactUpdate(user) }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(MeContactUpdate::class.java).subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Either adds [user] to a full batch ([contactUpdateBatchSize]) and posts a flush
     * right away, or adds [user] to the pending batch and
     * restarts the debounce timer.
     */
    private fun processContactUpdate(user: User) {
        // The delayed flush scheduled earlier is left in place; whichever flush runs second finds
        // the buffer cleared and emits nothing.
        if (pendingContactUpdates.size >= contactUpdateBatchSize) {
            val task = Runnable { flushPendingUpdates() }
            pendingContactFlush = task
            pendingContactUpdates.add(user)
            mainHandler.post(task)
            return
        }
        // Cancel the pending debounce timer if another item arrived
        pendingContactFlush?.let { mainHandler.removeCallbacks(it) }

        // Each arrival restarts the 200 ms window: updates 150 ms apart keep postponing the flush
        // until the buffer reaches 100.
        pendingContactUpdates.add(user)

        // Schedule a new flush in [contactUpdateDelayMs]
        val task = Runnable { flushPendingUpdates() }
        pendingContactFlush = task
        mainHandler.postDelayed(task, contactUpdateDelayMs)
    }

    /** Emit the buffered list to subscribers and clear the buffer. */
    private fun flushPendingUpdates() {
        // Copied before clear() so the emitted list keeps its entries after the buffer is emptied.
        val toEmit = CopyOnWriteArrayList(pendingContactUpdates)
        if (toEmit.isNotEmpty()) {
            contactUpdateSubject.onNext(toEmit)
        }
        pendingContactUpdates.clear()
    }

    // ── Contact actions ───────────────────────────────────────────────────────

    private val chatAction: ContactAction2 = ContactAction2.CHAT

    private val contactsRequest = MutableLiveData<Pair<String, ContactAction2>>()

    /**
     * switchMap stops observing the previous repository call when a new request arrives, so only
     * the latest action's result is delivered.
     */
    val contactsResult: LiveData<Resource<Containers<User>>> =
        contactsRequest.switchMap { pair ->
            val userId = pair.first
            // Branches on the position of the action in its enum.
            when (pair.second.ordinal) {
                // Chosen by ordinal, so reordering or inserting ContactAction2 entries changes
                // which repository call runs.
                5 -> repository.contactFriendBlock(userId, true)
                6 -> repository.deleteUser(userId, true)
                7 -> repository.contactFriendHide(userId, true)
                8 -> repository.contactFriendFavorite(userId, true)
                9 -> repository.contactFriendUnFavorite(userId, true)
                else -> {
                    // Any other action gets a LiveData that never holds a value, so observers
                    // receive nothing.
                    MutableLiveData<Resource<Containers<User>>>()
                }
            }
        }

    // ── List loading pipelines ─────────────────────────────────────────────────

    val reloadTrigger = SingleEventLiveData<Unit>()
    val reloadResult: LiveData<Resource<FriendsListResult>> = reloadTrigger.switchMap {
        liveData(databaseQuery = LoadContactByIdLiveData(repository, null))
    }

    val refreshTrigger = SingleEventLiveData<Unit>()
    val refreshResult: LiveData<Resource<FriendsListResult>> = refreshTrigger.switchMap {
        liveData(databaseQuery = LoadContactByIdLiveData(repository, null))
    }

    // ── Per-user pipelines ────────────────────────────────────────────────────

    val userTrigger = SingleEventLiveData<User>()
    /**
     * Throws if a null User is posted to userTrigger.
     */
    val userResult: LiveData<Resource<FriendsListResult>> = userTrigger.switchMap { user ->
        liveData(databaseQuery = LoadUserLiveData(repository, user!!))
    }

    val idTrigger = SingleEventLiveData<String>()
    val idResult: LiveData<Resource<FriendsListResult>> = idTrigger.switchMap { id ->
        liveData(databaseQuery = SearchContactsByNameLiveData(repository, id!!))
    }

    // ── Chat room pipeline ────────────────────────────────────────────────────

    /** Loads the [Room] for the given id. */
    val roomIdTrigger = SingleEventLiveData<String>()
    val roomResult: LiveData<Resource<Room>> = roomIdTrigger.switchMap { roomId ->
        roomRepo.getRoomByUserId(roomId!!)
    }

    // ── Public helpers ────────────────────────────────────────────────────────

    fun requestContacts(userId: String, typeFunction: ContactAction2) {
        // Setting value must happen on the main thread; each call starts a new request through
        // contactsResult.
        contactsRequest.value = Pair(userId, typeFunction)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        contactUpdateSubject.onComplete()
        disposables.dispose()
    }
}
