/*
 * Passes the view model's non-null media items (an empty list when mediaList is null) and the send
 * and detail flags to onSelectionConfirmed, if that callback is set.
 */
package app.chatroom.mediapreview

import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class NotifyStateAction(
    val preview: DialogMediaPreview
) : () -> Unit {
    override fun invoke() {
        preview.onSelectionConfirmed?.invoke(
            preview.viewModel.mediaList.orEmpty().filterNotNull(),
            preview.viewModel.showSendMedia,
            preview.viewModel.showDetail
        )
    }
}
