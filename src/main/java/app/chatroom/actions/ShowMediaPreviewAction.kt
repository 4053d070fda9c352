package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import app.chat.MediaItem

class ShowMediaPreviewAction(
    private val fragment: ChatRoomFragment
) : Function3<List<Any?>, List<Any?>, MediaItem, Unit> {

    override fun invoke(
        mediaAll: List<Any?>,
        mediaImages: List<Any?>,
        selected: MediaItem
    ) {

        val preview = DialogMediaPreview.newInstance(isSendHd = true)

        // Data and callbacks are set after show(), which only schedules the fragment transaction
        // rather than running it.
        preview.show(fragment.childFragmentManager, "tag_preview_media_chat")

        preview.setMediaData(
            mediaAll = mediaAll,
            mediaImages = mediaImages,
            selected = selected
        )

        preview.onMediaToggled = ChatRoomCallbackForwarder(fragment)

        preview.onSelectionConfirmed =
            MediaSelectionCallback(preview, fragment)
    }
}
