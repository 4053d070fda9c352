/*
 * Encrypts the given secure value and calls changeSecurePasscode with the user's email and
 * cachedEmail.
 */
package passcode

import app.callback.ImageUtils
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class SubmitStoredPasscodeAction(
    private val activity: PassCodeSettingsActivity,
    private val secure: String,
) : () -> Unit {
    override operator fun invoke() {
        val encodedSecure = ImageUtils.encryptAes(secure)
        val email = activity.viewModel.getUserEmail() ?: return
        // If there is no email or cachedEmail is null, nothing is sent.
        activity.viewModel.cachedEmail?.let { securePasscode ->
            activity.viewModel.changeSecurePasscode(encodedSecure, email, securePasscode)
        }
    }
}
