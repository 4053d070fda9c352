/*
 * Holds state for the sign-in screen that the activity and its listeners share: repository and
 * preference dependencies, error flags, counters, margins and an email check.
 */
package app.listener

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.ViewModel
import app.storage.AppPreferences
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference

class SignInViewModel(@JvmField val repository: UserRepository,
                      val appSettings: AppPreferences,
                      val userPreference: UserPreference) : ViewModel(){

    companion object {

         @JvmStatic
         fun isValidEmail(target: String?): Boolean {
            // Null or empty input is rejected before it is matched against Android's email address
            // pattern.
            return if (TextUtils.isEmpty(target)) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }
    }

    @JvmField
    var inputErrorShown = false
    var otpErrorShown = false
    var retryCount = 0
    @JvmField
    var tempCounter = 0
    /** How far the form moves up while the keyboard is open; 0 until first measured. */
    var keyboardOffset = 0
    var email: String = ""
    /**
     * Resting top margin of the form; the touch listener animates the form back to this value.
     */
    var defaultTopMargin = 0
}
