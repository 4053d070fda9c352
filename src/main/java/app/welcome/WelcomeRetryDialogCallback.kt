/*
 * Dialog callback that calls WelcomeActivity.handleRetry with the monitorLogin value it was built
 * with, ignoring the dialog it receives.
 */
package app.welcome

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeRetryDialogCallback(
    val activity: WelcomeActivity,
    val monitorLogin: Boolean
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        WelcomeActivity.handleRetry(activity, monitorLogin)
    }
}
