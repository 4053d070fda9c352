/*
 * Encrypts the given pass and sends it to changeSecurePasscode with the user's email and the
 * marker "FAIL" as the third argument.
 */
package passcode

import app.callback.ImageUtils
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class FailPasscodeAttemptAction(
    private val activity: PassCodeSettingsActivity,
    private val pass: String,
) : () -> Unit {
    override operator fun invoke() {
        val encodedPass = ImageUtils.encryptAes(pass)
        // With no user email it returns before cachedEmail is written, so nothing changes.
        val email = activity.viewModel.getUserEmail() ?: return
        // Since cachedEmail was just set to "FAIL", the let block below runs with that value.
        activity.viewModel.cachedEmail = "FAIL"
        activity.viewModel.cachedEmail?.let { secureEmail ->
            activity.viewModel.changeSecurePasscode(encodedPass, email, secureEmail)
        }
    }
}
