package gochat.thai.app.presentation.welcome

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.data.contact.ContactsRepository
import app.network.interceptor.Resource
import app.storage.AppPreferences
import app.user.UserRepository
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import official.OfficialRepository
import room.RoomRepository

/**
 * The welcome screen's state: the signed-in session, the repositories of the first data load
 * (auto-add setting, friends, officials, recommended friends, rooms) and the step being loaded.
 */
class WelcomeViewModel(
    /** Holds the user and the "key_is_start_chat" flag that the splash reads. */
    @JvmField
    val startChatPrefs: UserPreference,
    /** Holds the "key_is_log_in" flag that sign-out clears. */
    @JvmField
    val loginPrefs: AppPreferences,
    val userRepository: UserRepository,
    val contactsRepository: ContactsRepository,
    val officialRepository: OfficialRepository,
    val roomRepository: RoomRepository,
) : ViewModel() {

    /** The step of the first data load; its text is shown under the pager. */
    enum class WelcomeState(@StringRes val text: Int) {
        LOAD_SETTINGS(R.string.welcome_state_settings),
        LOAD_FRIENDS(R.string.welcome_state_friends),
        LOAD_CHAT(R.string.welcome_state_chats),
    }

    /** The signed-in user as the screen asks for it. */
    inner class Session {
        fun isLoggedIn(): Boolean = loginPrefs.preferences.getBoolean("key_is_log_in", false)

        fun currentUser(): User? = startChatPrefs.currentUser()
    }

    val session = Session()

    val userPreference: UserPreference get() = startChatPrefs

    var loadState: WelcomeState = WelcomeState.LOAD_SETTINGS

    /** Set when the screen's dialog must close. */
    val dismissEvent = MutableLiveData<Unit>()

    /**
     * Sends the device's messaging token once. The call runs while observed, so it is observed
     * until it leaves the loading state.
     */
    fun saveDeviceToken(token: String) {
        val result = userRepository.updateFcmToken(token)
        result.observeForever(object : Observer<Resource<*>> {
            override fun onChanged(value: Resource<*>) {
                if (value.status != Resource.ResourceStatus.LOADING) result.removeObserver(this)
            }
        })
    }
}
