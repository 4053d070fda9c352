/*
 * Handles the result of the media preview dialog for the note screen: it closes the preview,
 * resets the screen's selection, adds at most one media item, then redraws the media and the link
 * row. Only the first item of the returned list is examined, and the two Boolean arguments are not
 * read.
 */
package app.listeners

import android.view.View
import app.chat.Media
import app.databinding.ChatScreenBinding2
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class OnMediaPreviewResult(
    private val preview: DialogMediaPreview,
    private val activity: CreateNoteActivity
) : (List<Media>?, Boolean, Boolean)->Unit{
    override fun invoke(mediaSelected: List<Media>?, canRemove: Boolean, isChanged: Boolean) {
        preview.dismiss()
        activity.resetSelection()
        if (!mediaSelected.isNullOrEmpty()){
            val media = mediaSelected.firstOrNull()
            // If the first item is unselected, nothing is added, but the redraw below still runs.
            if (media != null && media.isSelected) {
                activity.mediaPicker?.selectMedia(media)
                if (activity.viewModel.mode == NoteMode.EDIT){
                    activity.viewModel.addMediaToEdit(media)
                }else{
                    activity.viewModel.addMedia(media)
                }
            }
        }
        val images = if (activity.viewModel.mode == NoteMode.EDIT){
            activity.viewModel.existingImages
        }else{
            activity.viewModel.newImages
        }
        activity.renderMedia(images)
        activity.binding.lnLink.visibility = if (activity.viewModel.hasOnlyLinkPreview()){
            View.VISIBLE
        }else{
            View.GONE
        }
        activity.updateLinkPreview()
    }
}
