package app.auth

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import gochat.thai.app.presentation.dialog.DialogAlertMessage

/**
 * Shows message in an alert with one confirm button. The tap closes the alert, then hands it to
 * onDismiss when one is given. With isBack, a tap outside the alert also closes it (without
 * onDismiss).
 */
fun showAlertMessageWithCallback(
    manager: FragmentManager,
    message: String,
    isBack: Boolean,
    onDismiss: ((DialogFragment) -> Unit)?,
) {
    val dialog = DialogAlertMessage.DialogAlertMessageFactory.createWithTitle(message)
    dialog.arguments?.putBoolean("key_is_outside_click", isBack)
    dialog.onLeftClick = {
        dismiss()
        onDismiss?.invoke(this)
    }
    dialog.showAlert(manager)
}

@JvmName("showAlertMessageWithCallbackOn")
fun FragmentManager.showAlertMessageWithCallback(
    message: String,
    isBack: Boolean,
    onDismiss: ((DialogFragment) -> Unit)?,
) = showAlertMessageWithCallback(this, message, isBack, onDismiss)

/** The same alert; only its button closes it. */
fun showAlertMessage(manager: FragmentManager, message: String, onDismiss: ((DialogFragment) -> Unit)?) =
    showAlertMessageWithCallback(manager, message, false, onDismiss)

@JvmName("showAlertMessageOn")
fun FragmentManager.showAlertMessage(message: String, onDismiss: ((DialogFragment) -> Unit)?) =
    showAlertMessage(this, message, onDismiss)
