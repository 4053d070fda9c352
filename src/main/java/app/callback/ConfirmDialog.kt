package app.callback

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage

/**
 * Asks to confirm: title and message with a cancel button on the left (it only closes the dialog)
 * and a confirm button on the right, which closes the dialog and then hands it to onConfirm.
 */
fun showConfirmDialog(
    manager: FragmentManager,
    title: String,
    message: String,
    onConfirm: ((DialogFragment) -> Unit)?,
) = showConfirmDialog(manager, title, message, onConfirm, null)

/** The same dialog, where the cancel button also hands the dialog to onCancel once closed. */
fun showConfirmDialog(
    manager: FragmentManager,
    title: String,
    message: String,
    onConfirm: ((DialogFragment) -> Unit)?,
    onCancel: ((DialogFragment) -> Unit)?,
) {
    val dialog = DialogAlertMessage.DialogAlertMessageFactory.createFull(
        title = title,
        message = message,
        textLeft = UiText2.getInstance().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014),
        textRight = UiText2.getInstance().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002),
    )
    dialog.onLeftClick = {
        dismiss()
        onCancel?.invoke(this)
    }
    dialog.onRightClick = {
        dismiss()
        onConfirm?.invoke(this)
    }
    dialog.showAlert(manager)
}
