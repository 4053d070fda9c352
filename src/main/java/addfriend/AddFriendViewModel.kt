package addfriend

import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.contact.ContactsRepository
import app.data.contact.LoadRecommendedUsersQuery
import app.event.EventBus
import app.event.ShareMessagesEvent
import model.AddType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.storage.AppPreferences
import app.storage.UiTextStore
import app.ui.SingleEventLiveData
import app.user.UserRepository
import app.callback.getLoginTypeName

internal class AddFriendViewModel(
        repository: UserRepository,
        val uiText: UiTextStore,
        val contactRepo: ContactsRepository,
        mMasterDataPreference: AppPreferences,
        val userPreference: UserPreference
) : ViewModel() {

    /**
     *
     * Holds ContactAddAdapter instance
     */
    var adapter: ContactsAddAdapter? = null

    /**
     *
     * Rooms which was selected for share user information
     */
    val rooms = MutableLiveData<List<Room>>()
    /**
     * roomsResult is the same object as rooms, so a write through either name is seen by both.
     */
    val roomsResult: MutableLiveData<List<Room>> = rooms

    /**
     * Event bus wrapper to release any event when view model about to clear.
     */
    val disposables = lazy {
        // Created on first access; init reads it, so it always exists before onCleared.
        CompositeDisposable()
    }

    /**
     * Initializers and init run in declaration order, so rooms and disposables must stay declared
     * above this block or they are still null here.
     */
    init {
        // Each ShareMessagesEvent replaces rooms with that event's selection.
        val observer = LambdaObserver<ShareMessagesEvent>(Consumer { data ->
            // receive selected rooms
            rooms.value = data.rooms
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(ShareMessagesEvent::class.java).subscribe(observer)
        // The observer is registered here so that onCleared releases it along with the view model.
        disposables.value.add(observer)
    }

    /**refresh trigger to get latest recommended users*/
    val refreshTrigger = SingleEventLiveData<Unit>()

    /**get recommended contacts*/
    val contacts : LiveData<Resource<List<User>>> = refreshTrigger.switchMap {
        // Each refreshTrigger event starts a fresh recommended-users load, and switchMap drops the
        // previous source.
        liveData(databaseQuery = LoadRecommendedUsersQuery(contactRepo))
    }

    /**flags to trigger web services*/
    val flag = MutableLiveData<Boolean>()
    val flagResult: LiveData<Resource<Containers<DataUser>>> = flag.switchMap {
        // Each flag value sends the allow-auto-add setting, and the latest value replaces the
        // earlier request source.
        contactRepo.sendAllowAutoAddFriends(it)
    }

    /**
     * Trigger which loads a friend by user id.
     */
    val searchQuery = MutableLiveData<String>()
    val searchResult: LiveData<Resource<Containers<User>>> = searchQuery.switchMap {
        contactRepo.contactFriendBlock(it, true)
    }

    /**
     * Trigger which connect to server for add new friend.
     */
    val addRequest = MutableLiveData<Pair<String, AddType>>()
    val addResult: LiveData<Resource<Containers<DataUser>>> = addRequest.switchMap {
        // The add type is converted to its login-type name before the accept request is sent.
        contactRepo.acceptFriend(it.first, getLoginTypeName(it.second))
    }

    override fun onCleared() {
        super.onCleared()
        //release event bus when view model go to destroy state.
        disposables.value.dispose()
    }
}
