/*
 * Shows a message in an alert through showAlertMessage on the activity's fragment manager, passing
 * a DialogDismissHandler that calls handleCancel when invoked.
 */
package signinoption.callbacks

import app.auth.showAlertMessage

import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class ShowDialogWithCallback(private val activity: SignInOptionActivity) : (String) -> Unit {
    override fun invoke(message: String) = showAlertMessage(
        activity.supportFragmentManager, message,
        DialogDismissHandler(activity)
    )
}
