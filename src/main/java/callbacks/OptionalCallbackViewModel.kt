package callbacks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import account.otp.AccountSettingRepository
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.user.UserRepository
import gochat.thai.app.presentation.me.general_account.optional.adapter.OptionalAdapter

/**
 * The optional-data screen's state: the stored user's options, reloaded each time a user id is
 * posted, and the delete results handed to [onSelect] with the tapped row.
 */
class OptionalCallbackViewModel(
    val lifecycleOwner: LifecycleOwner,
    val repository: AccountSettingRepository,
    val userRepository: UserRepository
) : ViewModel() {

    val userId = MutableLiveData<String>()

    /** The stored user with this id, as a one-item list (empty when none is stored). */
    val optionsData: LiveData<Resource<Any>> = userId.switchMap { id ->
        liveData(databaseQuery = { MutableLiveData<Any>(listOfNotNull(userRepository.localSource.findUser(id))) })
    }

    @JvmField
    var adapter: OptionalAdapter? = null

    /** Receives a delete result with the position of the row it removed. */
    var onSelect: ((Resource<*>, Int) -> Unit)? = null
}
