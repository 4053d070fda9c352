package clicks

import android.view.View
import gochat.thai.app.presentation.dialog.dialog_verification.DialogVerification

/**
 * Click listener of the webhook verification dialog. The type picks the action: 2 is the dialog's
 * accept button, which sends the policies as the user left them; other types do nothing.
 */
class VerificationClickListener(private val type: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            2 -> (target as DialogVerification).acceptPolicies()
        }
    }
}
