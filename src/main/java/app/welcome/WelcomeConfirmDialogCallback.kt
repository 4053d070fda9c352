/*
 * Dialog callback that ignores the dialog and calls WelcomeActivity.handleRetry with monitorLogin
 * set to true.
 */
package app.welcome

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeConfirmDialogCallback(
    val activity: WelcomeActivity
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        WelcomeActivity.handleRetry(activity, true)
    }
}
