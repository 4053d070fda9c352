/*
 * Holds the group-creation state: the chosen members, the search keyword, a loading flag, and the
 * LiveData the screen observes for the created room, errors and message events. While the view
 * model lives, every MockMessageTestEvent from the EventBus is forwarded into
 * privateMessageLiveData, and onCleared disposes that subscription.
 */
package app.clicks

import activity.observers.ChatRoomViewModel
import androidx.lifecycle.MutableLiveData
import app.event.EventBus
import app.event.MockMessageTestEvent
import app.message.MessageRepository
import group.GroupRepository
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Msg
import io.reactivex.disposables.CompositeDisposable
import result.Results as Result

class CreateGroupViewModel(
    val user: UserPreference,
    val repo: GroupRepository,
    messageRepo: MessageRepository
) : ChatRoomViewModel() {

    var loading2: Boolean = false

    @JvmField
    val messageResult: MutableLiveData<Result<Msg>> = MutableLiveData()

    val roomResult: MutableLiveData<Room> = MutableLiveData()
    /**
     * roomLiveData is the same object as roomResult, so observers of either see every value;
     * errorLiveData shares errorResult the same way.
     */
    val roomLiveData: MutableLiveData<Room> = roomResult
    val errorResult: MutableLiveData<ErrorDialogRequested> = MutableLiveData()
    val errorLiveData: MutableLiveData<ErrorDialogRequested> = errorResult
    val progressVisible: MutableLiveData<Boolean> = MutableLiveData()

    var adapter : SelectedMembersAdapter? = null
    /**
     * The list may include the current user; createGroupCoroutine filters that user out before
     * sending.
     */
    var members: MutableList<User> = ArrayList()
    var keyword: String = ""

    /** MockMessageTestEvent */
    val privateMessageLiveData = MutableLiveData<MockMessageTestEvent>()
    /**
     * Alias of privateMessageLiveData; both names share one LiveData instance.
     */
    val messageLiveData: MutableLiveData<MockMessageTestEvent> get() = privateMessageLiveData

    private val disposables = CompositeDisposable()

    init {
        // postValue works from any thread, so the bus callback need not run on the main thread.
        disposables.add(
            EventBus.observe(MockMessageTestEvent::class.java)
                .subscribe { privateMessageLiveData.postValue(it) }
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
