/*
 * Base for chat-room screens. In onCreate it subscribes to the MeContactUpdate and RoomUpdateEvent
 * bus streams through consumers that are handed this activity, and it observes the view model's
 * results and loading LiveData with handlers also bound to it. showProgress and hideProgress draw
 * nothing themselves; they post to the view model's loading value, so the response comes through
 * the observer registered on that value. The six load flags and resumed start true, resetFlags
 * clears the load flags, and the pause and resume callbacks change resumed only while
 * trackResumeState is true.
 */
package gochat.thai.app.presentation.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import activity.observers.ActivityFlagSetter
import activity.observers.ContactSearchViewModel
import activity.observers.FriendLookupHandler
import activity.observers.RoomUpdateConsumer
import activity.observers.RoomUserUpdateConsumer
import app.event.EventBus
import io.reactivex.disposables.CompositeDisposable
import app.event.MeContactUpdate
import app.event.RoomUpdateEvent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import model.RoomUpdateType
import org.koin.androidx.viewmodel.ext.android.getViewModel

@SuppressLint("Registered")
abstract class BaseChatRoomActivity<out T : ViewDataBinding> : ProgressActivity<T>(), IChatRoomUpdate,
    CoroutineScope {

    /**
     * Main dispatcher, so coroutines launched in this scope run on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    var currentUserId: String? = null

    var alertDialog: DialogAlertMessage? = null

    var initialized = false

    /**
     * Resolved through Koin on first use, which is onCreate at the latest.
     */
    private val chatViewModel: ContactSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    abstract val room: Room?

    abstract val updateLabels: Map<RoomUpdateType, String>?

    protected val disposables by lazy {
        CompositeDisposable()
    }

    var roomLoaded = true

    var usersLoaded = true

    var messagesLoaded = true

    var mediaLoaded = true

    var stickersLoaded = true

    var membersLoaded = true

    var resumed = true

    protected var trackResumeState = true

    var flagsReset = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        disposables.add(EventBus.observe(MeContactUpdate::class.java)
            .subscribe(RoomUserUpdateConsumer(this)))

        disposables.add(EventBus.observe(RoomUpdateEvent::class.java)
            .subscribe(RoomUpdateConsumer(this)))

        chatViewModel.results.observe(this, FriendLookupHandler(this as BaseChatRoomActivity<ViewDataBinding>))

        chatViewModel.loading.observe(this, ActivityFlagSetter(this as BaseChatRoomActivity<ViewDataBinding>))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the bus subscriptions need disposing here, because the LiveData observers were
        // registered with this activity as their lifecycle owner and are removed with it.
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // When a subclass turns trackResumeState off, resumed keeps its last value, which starts
        // as true.
        if (trackResumeState) {
            resumed = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (trackResumeState) {
            resumed = true
        }
    }

    /**
     * Empty defaults, so subclasses override only the update kinds they handle.
     */
    override fun onRoomUpdate(group: Room, updateType: RoomUpdateType) {
    }

    override fun onRoomUserUpdate(user: User) {
    }

    fun setSelectedUserId(userId: String) {
        // postValue delivers the query to observers later on the main thread, and a value posted
        // again before delivery replaces this one.
        chatViewModel.query.postValue(userId)
    }

    /**
     * Sets all six load flags back to false and marks flagsReset; resumed and initialized are left
     * as they are.
     */
    fun resetFlags() {
        roomLoaded = false
        usersLoaded = false
        messagesLoaded = false
        mediaLoaded = false
        stickersLoaded = false
        membersLoaded = false
        flagsReset = true
    }

    /**
     * Posted rather than set, so this can be called off the main thread, but a show followed
     * quickly by a hide may reach observers only as the final false.
     */
    override fun showProgress() {
        chatViewModel.loading.postValue(true)
    }

    override fun hideProgress() {
        chatViewModel.loading.postValue(false)
    }
}
