/*
 * Holds the state of the chats screen. It listens on the EventBus for the user's own contact
 * updates, sync progress and socket connection state, and republishes them through a
 * BehaviorSubject and LiveData. Contacts reload through rooms each time refreshTrigger fires. Sync
 * events pass through the isSyncing flag and are coalesced on the main looper, so only the last
 * one within 100 ms reaches syncState. Clearing the view model completes userSubject and disposes
 * all three subscriptions.
 */
package app.chat.handlers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.contact.ContactsRepository
import app.data.contact.LoadContactListLiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.socket.internal.ConnectionState
import app.ui.SingleEventLiveData
import app.event.EventBus
import app.event.MeContactUpdate
import app.event.SocketStateConnection
import app.event.SyncStatus
import model.SyncState
import gochat.thai.app.data.entity.realm.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChatsViewModel(private val repository: ContactsRepository) : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    val userSubject = BehaviorSubject.create<User>()
    val syncState = MutableLiveData<FetchMessageSyncState>()
    val events = MutableLiveData<ConnectionState>()
    val refreshTrigger = SingleEventLiveData<Unit>()
    /**
     * switchMap drops the previous query LiveData on each trigger, so rooms follows only the
     * newest contact-list load.
     */
    val rooms: LiveData<Resource<List<User>>> = refreshTrigger.switchMap {
        liveData(databaseQuery = LoadContactListLiveData(repository))
    }
    /**
     * START sets this flag, and NONE and DONE clear it. While it is set, further START and SYNCING
     * events are not scheduled.
     */
    var isSyncing = false
    /**
     * The runnable last posted by scheduleFetchState, kept so the next call can cancel it.
     */
    var pendingFetchTask: FetchStateRunnable? = null
    private val disposables = CompositeDisposable()
    private val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var syncTask: ChatListPagerAdapter? = null
    override fun onCleared() {
        super.onCleared()
        // Completes userSubject for its subscribers. Disposing then ends the three EventBus
        // subscriptions added in init.
        userSubject.onComplete()
        disposables.dispose()
    }
    init {
        // LambdaObserver is both the observer and its own Disposable, so each one is added to
        // disposables after it subscribes.
        val meContactObserver = LambdaObserver<MeContactUpdate>(
            Consumer<MeContactUpdate> { event ->
                launch {
                    // Runs inside launch on Dispatchers.Main, so userSubject subscribers get the
                    // user on the main thread.
                    userSubject.onNext(event.user)
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        EventBus.observe(MeContactUpdate::class.java).subscribe(meContactObserver)
        val syncStatusObserver = LambdaObserver<SyncStatus>(
            Consumer<SyncStatus> { state ->
                launch {
                    when (state.state) {
                        SyncState.NONE -> {
                            isSyncing = false
                            scheduleFetchState(state)
                        }

                        // Only the first START of a run is scheduled. A START that arrives while
                        // isSyncing is already true is ignored.
                        SyncState.START -> {
                            if (!isSyncing) {
                                isSyncing = true;
                                scheduleFetchState(state)
                            }
                        }

                        // SYNCING is forwarded only when no START is active. For example, START
                        // followed by SYNCING at index 3 of count 10 posts nothing for the SYNCING
                        // event.
                        SyncState.SYNCING -> {
                            if (!isSyncing) {
                                scheduleFetchState(state)
                            }
                        }

                        SyncState.DONE -> {
                            isSyncing = false
                            scheduleFetchState(state)
                        }

                        // Other states leave the sync flag and the shown state as they are.
                        else -> {}
                    }
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        EventBus.observe(SyncStatus::class.java).subscribe(syncStatusObserver)
        val socketStateObserver = LambdaObserver<SocketStateConnection>(
            Consumer<SocketStateConnection> { sse ->
                if (sse.state != ConnectionState.PING)
                    mainHandler.post(RefreshEventRunnable(sse.state))
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        EventBus.observe(SocketStateConnection::class.java).subscribe(socketStateObserver)
        disposables.add(socketStateObserver)
        disposables.add(meContactObserver)
        disposables.add(syncStatusObserver)
    }

    private fun scheduleFetchState(state: SyncStatus) {
        mainHandler.apply {
            // Cancelling the earlier runnable first means that START then DONE, 40 ms apart, yield
            // a single syncState value: DONE's, 100 ms after it arrives.
            pendingFetchTask?.let { this.removeCallbacks(it) }
            pendingFetchTask = FetchStateRunnable(state)
            this.postDelayed(pendingFetchTask!!, 100L)
        }
    }

    inner class FetchStateRunnable(private val state: SyncStatus) : Runnable {
        override fun run() {
            // Copies the event's state, index and count into a FetchMessageSyncState for observers
            // of syncState.
            syncState.postValue(FetchMessageSyncState(state.state, state.index, state.count))
        }
    }
    inner class RefreshEventRunnable(private val event: ConnectionState) : Runnable {
        override fun run() {
            events.postValue(event)
        }
    }
}
