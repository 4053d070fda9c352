/*
 * Dialog callback that ignores the dialog and calls WelcomeActivity.handleError;
 * WelcomeStateObserverHandler attaches it to its alert.
 */
package app.welcome

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeErrorDismissCallback(
    val activity: WelcomeActivity
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        WelcomeActivity.handleError(activity)
    }
}
