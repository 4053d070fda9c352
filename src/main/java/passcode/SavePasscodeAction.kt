/*
 * Encrypts the view model's pendingCode and stores it under key_passcode. It then turns on
 * key_hide_app_content_in_app_switcher, refreshes the sharing shortcuts and leaves the screen
 * through onBackPressed.
 */
package passcode

import app.callback.ImageUtils
import app.ui.SharingShortcutManager
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class SavePasscodeAction(private val activity: PassCodeSettingsActivity) : () -> Unit {
    override operator fun invoke() {
        val viewModel = activity.viewModel
        val passcode = activity.viewModel.pendingCode
        val userPreference = viewModel.userPreference
        val encodedPasscode = ImageUtils.encryptAes(passcode)
        // The two keys go in separate edits, each applied asynchronously, so neither write waits
        // on disk before the shortcuts are refreshed.
        userPreference.sharedPreferences().edit().putString("key_passcode", encodedPasscode).apply()
        userPreference.sharedPreferences().edit().putBoolean("key_hide_app_content_in_app_switcher", true).apply()
        SharingShortcutManager.refreshShortcuts(activity, null)
        activity.onBackPressed()
    }
}
