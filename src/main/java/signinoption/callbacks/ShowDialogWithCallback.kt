package signinoption.callbacks

import callback.AlertDialogFactory
import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class ShowDialogWithCallback(private val activity: SignInOptionActivity) : (String) -> Unit {
    /**
     * Attaches DialogDismissHandler, so the alert's callback calls activity.handleCancel.
     */
    override fun invoke(message: String) = AlertDialogFactory.showAlertMessage(
        activity.supportFragmentManager, message,
        DialogDismissHandler(activity)
    )
}
