package app.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import gochat.thai.app.presentation.dialog.DialogAlertMessage

/** Shows [message] with a single OK button; the button closes the dialog, then runs [onClose]. */
fun showMessageDialog(manager: FragmentManager, message: String, onClose: (DialogFragment.() -> Unit)?) {
    val dialog = DialogAlertMessage.createWithTitle(message)
    dialog.onLeftClick = {
        dismiss()
        onClose?.invoke(this)
    }
    dialog.showAlert(manager)
}
