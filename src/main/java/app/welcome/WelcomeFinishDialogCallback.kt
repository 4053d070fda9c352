/*
 * Dialog callback that closes the welcome screen through WelcomeActivity.closeWelcome;
 * WelcomeErrorDialogHandler uses it for its left button.
 */
package app.welcome

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.welcome.WelcomeActivity

class WelcomeFinishDialogCallback(
    val activity: WelcomeActivity
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        WelcomeActivity.closeWelcome(activity)
    }
}
