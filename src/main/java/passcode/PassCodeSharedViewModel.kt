package passcode

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.pref.UserPreference

/**
 * Only exposes the user preference store and holds no state of its own.
 */
class PassCodeSharedViewModel(
        val userPreference: UserPreference
) : ViewModel() {

    /** Turns the passcode off: the stored passcode and the biometric unlock are cleared. */
    fun initialUserPreference() {
        userPreference.getPreferences().edit()
            .remove("key_passcode")
            .remove("key_passcode_face_detect_activate")
            .apply()
    }

    /** Saves whether the passcode screen may be unlocked by biometrics. */
    fun updateBlockDetect(isActive: Boolean) {
        userPreference.getPreferences().edit().putBoolean("key_passcode_face_detect_activate", isActive).apply()
    }
}
