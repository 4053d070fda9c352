package app.chat.dialog

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare

//Share dismiss
class DialogShareDismissListener(private val onDismiss: (() -> Unit)?,
                                 private val share: DialogUploadMediaShare) : (DialogFragment) -> Unit {
    /**
     * The caller's callback runs before share.f0(); a null callback goes straight to f0.
     */
    override fun invoke(it: DialogFragment) {
        onDismiss?.invoke()
        share.f0()
    }
}
