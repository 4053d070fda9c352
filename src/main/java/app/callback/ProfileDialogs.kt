package app.callback

import androidx.fragment.app.FragmentManager
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import model.AddType

/** [ImageUtils.getLoginTypeName] for the callers that import it as a top-level function. */
fun getLoginTypeName(type: AddType): String = ImageUtils.getLoginTypeName(type)

/** A one-button alert showing [message]; its button closes it and then runs [onDismiss]. */
fun ImageUtils.showInfoDialog(manager: FragmentManager, message: String, cancelable: Boolean, onDismiss: () -> Unit) {
    val dialog = DialogAlertMessage.newInstance(
        message = message,
        okButtonText = UiText2.getInstance().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
    )
    dialog.onLeftClick = {
        dismiss()
        onDismiss()
    }
    dialog.isCancelable = cancelable
    dialog.showAlert(manager)
}
