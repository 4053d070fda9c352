/*
 * Holds the data streams for the official-account screen. Each trigger LiveData feeds a switchMap
 * that calls the official or room repository and exposes the resulting Resource. Event-bus updates
 * for official-account users are forwarded through userSubject on the main dispatcher. Type
 * actions enter through postUserType, and the chosen action is recorded in currentType when the
 * switchMap runs.
 */
package app.officialaccount.callbacks

import io.reactivex.subjects.PublishSubject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.model.ContactAction2
import app.event.EventBus
import app.event.MeOfficialUpdate
import app.network.interceptor.Resource
import official.OfficialRepository
import official.addFriend
import room.RoomRepository
import app.storage.AppPreferences
import app.storage.UiTextStore
import app.ui.SingleEventLiveData
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class OfficialAccountViewModel(
    val repository: OfficialRepository,
    val roomRepo: RoomRepository,
    uiText: UiTextStore,
    appSetting: AppPreferences
) : ViewModel(), CoroutineScope {
    val disposable = CompositeDisposable()
    val userSubject = PublishSubject.create<User>()

    val refreshTrigger = SingleEventLiveData<Unit>()
    val refreshResult: LiveData<Resource<OfficialListResult>> = refreshTrigger.switchMap {
        repository.getOfficialAccounts()
    }
    val loadMoreTrigger = SingleEventLiveData<Unit>()
    val loadMoreResult: LiveData<Resource<OfficialListResult>> = loadMoreTrigger.switchMap {
        repository.getOfficialAccounts()
    }
    val userTrigger = SingleEventLiveData<User>()
    val userResult: LiveData<Resource<OfficialListResult>> = userTrigger.switchMap {
        repository.loadOfficialUser(it)
    }
    val searchTrigger = SingleEventLiveData<String>()
    val searchResult: LiveData<Resource<OfficialListResult>> = searchTrigger.switchMap {
        repository.searchOfficialAccounts(it)
    }
    val typeChange = MutableLiveData<Pair<String,ContactAction2>>()
    var currentType = ContactAction2.NONE
    /**
     * The switchMap body runs only while typeResult is observed, so currentType can lag behind
     * typeChange until then; ContactUpdateConsumer reads currentType to decide whether to remove
     * an entry.
     */
    val typeResult: LiveData<Resource<Containers<User>>> = typeChange.switchMap{
        currentType = it.second
        when (it.second.ordinal) {
        5 -> {
            repository.block(it.first)
        }
        6 -> {
            repository.delete(it.first)
        }
        7 -> {
            repository.hide(it.first)
        }
        8 -> {
            repository.favorite(it.first)
        }
        9 -> {
            repository.unFavorite(it.first)
        }
        else -> {
            MutableLiveData()
        }
    }
    }
    val roomTrigger = SingleEventLiveData<String>()
    val roomResult: LiveData<Resource<Room>> = roomTrigger.switchMap {
        roomRepo.getRoomByUserId(it)
    }
    init {
        // Only users with isOa exactly true are emitted; events with a null user or a non-official
        // user are dropped.
        disposable.add(EventBus.observe(MeOfficialUpdate::class.java).subscribe {
            launch {
                val user = it.user
                if (user != null && user.isOa == true) {
                    userSubject.onNext(user)
                }
            }
        })
    }
    fun postUserType(userId:String, typeFunction : ContactAction2) {
        // Uses setValue, so it must be called on the main thread.
        typeChange.value = Pair(userId,typeFunction)
    }

    /**
     * Coroutines launched here, such as the bus forwarding in init, run on the Android main
     * thread.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        // Completing userSubject ends its subscribers' streams, and disposing then stops further
        // bus events from arriving.
        userSubject.onComplete()
        disposable.dispose()
    }
}
