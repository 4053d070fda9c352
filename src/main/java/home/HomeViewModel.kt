/*
 * Holds the home screen's state: the contacts, chats and settings fragments in that order, a
 * main-thread Handler that delays work, and Rx subscriptions to the event bus. Room list update
 * events are merged into one run of checkTask, 200 ms after the last event, while reloadTask is
 * posted from outside this class. Shared-message events that are not from a chatroom replace
 * roomList, and each roomQuery emission starts a new room query behind searchResults.
 * Subscriptions are disposed when the view model is cleared.
 */
package home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.repository.liveData
import app.event.EventBus
import app.event.RoomListUpdateEvent
import app.event.ShareMessagesEvent
import app.network.interceptor.Resource
import app.ui.SingleEventLiveData
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.chat.ChatsFragment
import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.presentation.settings.SettingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import io.reactivex.subjects.PublishSubject
import room.GetAllRoomsLiveData
import room.RoomRepository

class HomeViewModel(
    val user: UserPreference,
    val roomRepo: RoomRepository
) : ViewModel(), CoroutineScope {
    val fragments: ArrayList<BaseFragment<*>>
    val handler: Handler
    val checkTask: Runnable
    val disposables: CompositeDisposable
    val reloadTask: Runnable
    val refreshSignal: PublishSubject<Unit>
    val roomList: MutableLiveData<List<Room>>
    val roomQuery: SingleEventLiveData<Unit>
    val searchResults: LiveData<Resource<Int>>

    init {
        fragments = ArrayList<BaseFragment<*>>()
        handler = Handler(Looper.getMainLooper())
        disposables = CompositeDisposable()
        MutableLiveData<Any>()
        MutableLiveData<Any>()

        refreshSignal = PublishSubject.create<Unit>()
        roomList = MutableLiveData<List<Room>>()
        roomQuery = SingleEventLiveData<Unit>()
        // switchMap drops the previous query source each time roomQuery emits, and the new source
        // is cast unchecked to LiveData<Resource<Int>>.
        searchResults = roomQuery.switchMap {
            @Suppress("UNCHECKED_CAST") (liveData(databaseQuery = GetAllRoomsLiveData(roomRepo)) as LiveData<Resource<Int>>)
        }
        checkTask = RoomCountCheck(this)
        reloadTask = ReloadPagesTask(this)

        fragments.addAll(
            listOf(
                ContactsFragment().apply { arguments = Bundle() },
                ChatsFragment().apply { arguments = Bundle() },
                SettingFragment().apply { arguments = Bundle() }
            )
        )

        // Each update cancels the pending checkTask and posts it again, so a burst of events
        // yields one run 200 ms after the last.
        val disposable = EventBus.observe(RoomListUpdateEvent::class.java).subscribe(
            Consumer {
                // Batch room list updates
                handler.removeCallbacks(checkTask)
                handler.postDelayed(checkTask, 200L)
            }
        )

        val disposable1 = EventBus.observe(ShareMessagesEvent::class.java).subscribe(
            Consumer {
                if (!it.isFromChatroom) {
                    roomList.value = it.rooms
                }
            }
        )

        disposables.add(disposable)
        disposables.add(disposable1)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both event bus subscriptions, so events stop reaching this view model.
        disposables.clear()
    }

    /**
     * Coroutines launched in this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

}
