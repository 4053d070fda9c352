/*
 * Encrypts the pass and launches setSecurePasscodeFlow in the view model's scope, so collection
 * outlives this call and stops when the view model is cleared.
 */
package passcode

import androidx.lifecycle.viewModelScope
import app.callback.ImageUtils
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity
import kotlinx.coroutines.launch

class SubmitPasscodeChangeAction(
    private val activity: PassCodeSettingsActivity,
    private val pass: String,
) : () -> Unit {
    override operator fun invoke() {
        val encodedPass = ImageUtils.encryptAes(pass)
        // With no user email the request is never launched.
        val email = activity.viewModel.getUserEmail() ?: return
        activity.viewModel.viewModelScope.launch {
            activity.viewModel.setSecurePasscodeFlow(encodedPass, email)
        }
    }
}
