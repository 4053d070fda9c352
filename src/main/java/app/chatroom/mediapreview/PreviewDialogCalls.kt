package app.chatroom.mediapreview

import android.view.View
import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

/** The media preview's close button (kind 0: the DialogMediaPreview target): the preview closes. */
class CloseClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as DialogMediaPreview).dismiss()
    }
}

/**
 * The OK of the preview's notice: the alert is already closed when this runs, then [onDismiss]
 * (when given) runs.
 */
class DialogDismissAction(private val onDismiss: (() -> Unit)?) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        onDismiss?.invoke()
    }
}
