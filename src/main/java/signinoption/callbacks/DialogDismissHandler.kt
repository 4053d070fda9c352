/*
 * DialogFragment dismiss callback that ignores which dialog closed and hands control to the
 * activity's handleCancel.
 */
package signinoption.callbacks

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class DialogDismissHandler(private val activity: SignInOptionActivity) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) =
        activity.handleCancel()
}
