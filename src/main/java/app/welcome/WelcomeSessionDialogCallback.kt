/*
 * Dialog callback that ignores the dialog and calls WelcomeActivity.handleSessionError for the
 * given activity.
 */
package app.welcome

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeSessionDialogCallback(
    val activity: WelcomeActivity
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        WelcomeActivity.handleSessionError(activity)
    }
}
