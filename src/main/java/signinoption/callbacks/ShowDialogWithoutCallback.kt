/*
 * Shows a message in an alert through showAlertMessage on the activity's fragment manager, passing
 * null where a dismiss handler would go.
 */
package signinoption.callbacks

import app.auth.showAlertMessage

import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class ShowDialogWithoutCallback(private val activity: SignInOptionActivity) : (String) -> Unit {
    override fun invoke(message: String) = showAlertMessage(activity.supportFragmentManager, message, null)
}
