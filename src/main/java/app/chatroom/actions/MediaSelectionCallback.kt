/*
 * Handles confirmation in the media preview dialog by closing it and handing the chosen media to
 * the fragment's media picker.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import app.chat.Media

class MediaSelectionCallback(
    private val preview: DialogMediaPreview,
    private val fragment: ChatRoomFragment
) : Function3<List<Media>?, Boolean, Boolean, Unit> {

    override fun invoke(
        list: List<Media>?,
        isMultiple: Boolean,
        allow: Boolean
    ) {
        preview.dismiss()
        // Only the first media in the list is used; a null or empty list leaves nothing to mark.
        val targetMedia: Media? = list?.firstOrNull()
        // Nothing is marked or submitted unless the fragment has a picker controller with a
        // picker.
        fragment.mediaPickerController?.mediaPicker?.let { picker ->
            targetMedia?.let { target ->
                picker.viewModel.mediaAdapter?.let { adapter ->
                    adapter.mediaList.find { it.id == target.id }?.let {
                        it.isSelected = true
                        adapter.selectedItems.add(it)
                    }
                }
            }
            // This runs whenever a picker exists, even when no adapter item matched the target id,
            // so the picker always submits its current selection.
            picker.submitSelection()
        }
    }
}
