package app.callback

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows [message] with one OK button, as [ImageUtils.showAlertMessageWithCallback]: the button
 * closes the alert, then [callback] runs; [cancelable] false keeps it up on back presses.
 */
fun FragmentManager.showMessageDialog(message: String, cancelable: Boolean, callback: ((DialogFragment) -> Unit)?) =
    ImageUtils.showAlertMessageWithCallback(this, message, cancelable, callback)
