/*
 * Dialog callback that ignores the dialog and calls WelcomeActivity.handleRetry with monitorLogin
 * set to false.
 */
package app.welcome

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeDismissDialogCallback(
    val activity: WelcomeActivity
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        WelcomeActivity.handleRetry(activity, false)
    }
}
