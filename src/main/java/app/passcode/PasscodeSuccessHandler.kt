/*
 * After a matched passcode, clears the pin field and its error, marks the secure space visible in
 * the cached app settings, opens GalteTixActiveActivity and finishes the passcode screen.
 */
package app.passcode

import android.content.Intent
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.presentation.passcode.PasscodeProtectActivity
import gochat.thai.app.presentation.secure_space.GalteTixActiveActivity

class PasscodeSuccessHandler(private val activity: PasscodeProtectActivity) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        with(activity) {
            binding.pinCode.clearPin()
            binding.pinCode.clearError()
            val intent = Intent(this, GalteTixActiveActivity::class.java)
            AppSettingsCache.instance.getPrefs().setGalteTixVisible(true)
            startActivity(intent)
            // Finishing after starting removes the passcode screen from the back stack, so leaving
            // the secure space does not return to it.
            finish()
        }
    }
}
