package accountsettings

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
    val pref: UserPreference,
    val repo: UserRepository,
    contactRepo: ContactsRepository,
    mUserLocal: UserAccountManager
) : ViewModel(), CoroutineScope {
    /**
     * Coroutines launched from this view model run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Created through BusProvider on first access, which happens in init.
     */
    private val busProvider: mv.a_2 by lazy(BusProvider)
    val avatarUri = MutableLiveData<Uri>()
    val avatarResult: MutableLiveData<Resource<Containers<DataUser>>> = MutableLiveData()
    val userLiveData = MutableLiveData<DataUser>()


    /**
     * Both consumers are subscribed to their event types on EventBus and handed to busProvider.
     * onCleared later calls busProvider.d().
     */
    init {
        val rxAvatarEvent = rv.c_2(AvatarEventConsumer(this), pv.a_2.d)
        EventBus.observe(AvatarEvent::class.java).d(rxAvatarEvent)
        val rxAccountUpdatedEvent = rv.c_2(AccountUpdatedConsumer(this), pv.a_2.d)
        EventBus.observe(AccountUpdatedEvent::class.java).d(rxAccountUpdatedEvent)
        busProvider.b(rxAvatarEvent)
        busProvider.b(rxAccountUpdatedEvent)
    }

    /**
     * Runs busProvider.d() after the base onCleared.
     */
    override fun onCleared() {
        super.onCleared()
        busProvider.d()
    }

    private object BusProvider : () -> mv.a_2 {
        override fun invoke() = mv.a_2()
    }

}
