/*
 * Holds the account-settings screen's LiveData (avatar Uri, avatar result, current user) and keeps
 * two of them fed from app-wide EventBus events. On construction it subscribes an
 * AvatarEventConsumer and an AccountUpdatedConsumer. These post into avatarUri and userLiveData
 * from coroutines launched in this ViewModel's own main-dispatcher scope. Both subscriptions sit
 * in one CompositeDisposable that onCleared disposes, so events stop reaching the ViewModel once
 * it is cleared.
 */
package accountsettings

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.contact.ContactsRepository
import account.UserAccountManager
import app.event.AccountUpdatedEvent
import app.event.AvatarEvent
import app.event.EventBus
import app.network.interceptor.Resource
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AccountSettingViewModel(
    @JvmField
    val pref: UserPreference,
    val repo: UserRepository,
    contactRepo: ContactsRepository,
    mUserLocal: UserAccountManager
) : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * BusProvider is only the lazy initializer, and the first access in init creates the
     * CompositeDisposable.
     */
    private val busProvider: CompositeDisposable by lazy(BusProvider)
    val avatarUri = MutableLiveData<Uri>()
    val avatarResult: MutableLiveData<Resource<Containers<DataUser>>> = MutableLiveData()
    val userLiveData = MutableLiveData<DataUser>()


    /**
     * Both consumers are subscribed to their event types on EventBus and handed to busProvider.
     * onCleared later calls busProvider.dispose().
     */
    init {
        // With Functions.ON_ERROR_MISSING as the error callback, a stream error is not handled
        // here but goes to RxJava's global error handling.
        val rxAvatarEvent = EventBus.observe(AvatarEvent::class.java).subscribe(AvatarEventConsumer(this), Functions.ON_ERROR_MISSING)
        val rxAccountUpdatedEvent = EventBus.observe(AccountUpdatedEvent::class.java).subscribe(AccountUpdatedConsumer(this), Functions.ON_ERROR_MISSING)
        busProvider.add(rxAvatarEvent)
        busProvider.add(rxAccountUpdatedEvent)
    }

    /**
     * Runs busProvider.dispose() after the base onCleared.
     */
    override fun onCleared() {
        super.onCleared()
        busProvider.dispose()
    }

    private object BusProvider : () -> CompositeDisposable {
        override fun invoke() = CompositeDisposable()
    }

}
