package signinoption.callbacks

import callback.AlertDialogFactory
import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class ShowDialogWithoutCallback(private val activity: SignInOptionActivity) : (String) -> Unit {
    /**
     * Same alert as ShowDialogWithCallback, but null leaves handleCancel unattached.
     */
    override fun invoke(message: String) = AlertDialogFactory.showAlertMessage(activity.supportFragmentManager, message, null)
}
