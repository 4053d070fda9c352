package app.chatroom.mediapreview

import app.callback.ImageUtils
import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class ShowTagDialogAction(
    val preview: DialogMediaPreview
) : () -> Unit {
    override fun invoke() {
        val message = preview.stringProvider.getString(
            R.string.tag_image_preview_011,
            R.string.def_image_preview_011
        )
        // preview.dismiss() is invoked only through the alert's callback, not right after the alert is
        // shown.
        ImageUtils.showAlertMessageWithCallback(
            preview.childFragmentManager,
            message,
            false
        ) {
            preview.dismiss()
        }
    }
}
