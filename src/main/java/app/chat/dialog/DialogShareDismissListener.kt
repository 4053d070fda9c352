package app.chat.dialog

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare

//Share dismiss
class DialogShareDismissListener(private val onDismiss: (() -> Unit)?,
                                 private val share: DialogUploadMediaShare) : (DialogFragment) -> Unit {
    /**
     * The caller's callback runs before share.dismiss(); a null callback goes straight to dismiss.
     */
    override fun invoke(it: DialogFragment) {
        onDismiss?.invoke()
        share.dismiss()
    }
}
