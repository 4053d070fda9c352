/*
 * Dialog callback that calls WelcomeActivity.handleStateError; WelcomeSessionErrorHandler attaches
 * it as its alert's left-button action.
 */
package app.welcome

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeExitDialogCallback(
    val activity: WelcomeActivity
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        WelcomeActivity.handleStateError(activity)
    }
}
