/*
 * Opens the media preview dialog in select mode for the tapped media and wires its toggle and
 * confirmation callbacks back to the chat room fragment.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import app.chat.Media

class ShowMediaPreviewAction(
    private val fragment: ChatRoomFragment
) : Function3<List<Media>, List<Media>, Media, Unit> {

    override fun invoke(
        mediaAll: List<Media>,
        mediaImages: List<Media>,
        selected: Media
    ) {

        val preview = DialogMediaPreview.newInstance(isSelectMode = true)

        // The dialog is attached to the fragment's child fragment manager under a fixed tag.
        preview.show(fragment.childFragmentManager, "tag_preview_media_chat")

        // All media, the current selection and the tapped item are passed only after show is
        // called.
        preview.setMediaData(
            mediaAll = mediaAll,
            mediaListSelected = mediaImages,
            mediaSelect = selected
        )

        // Toggles are forwarded to the fragment; confirmation goes to MediaSelectionCallback,
        // which closes this same preview.
        preview.onMediaToggled = ChatRoomCallbackForwarder(fragment)

        preview.onSelectionConfirmed =
            MediaSelectionCallback(preview, fragment)
    }
}
