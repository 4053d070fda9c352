package passcode

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.pref.UserPreference

/**
 * Only exposes the user preference store and holds no state of its own.
 */
class PassCodeSharedViewModel(
        val userPreference: UserPreference
) : ViewModel() {

}
