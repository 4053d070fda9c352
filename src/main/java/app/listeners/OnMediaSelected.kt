/*
 * Toggle handler for a single media item: it updates the picker, then adds the item to or removes
 * it from the view model's edit or new list depending on the mode, and redraws.
 */
package app.listeners

import app.chat.Media
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class OnMediaSelected(private val activity: CreateNoteActivity) : (Media)->Unit{
    override fun invoke(media: Media) {
        activity.mediaPicker?.selectMedia(media)
        if (media.isSelected){
            if (activity.viewModel.mode == NoteMode.EDIT){
                activity.viewModel.addMediaToEdit(media)
            }else{
                activity.viewModel.addMedia(media)
            }
        }else{
            // In EDIT mode an unselected item goes to removeExistingMedia; in any other mode
            // removeMedia receives it with 0 as the second argument.
            if (activity.viewModel.mode == NoteMode.EDIT){
                activity.viewModel.removeExistingMedia(media)
            }else{
                activity.viewModel.removeMedia(media, 0)
            }
        }
        val images = if (activity.viewModel.mode == NoteMode.EDIT){
            activity.viewModel.existingImages
        }else{
            activity.viewModel.newImages
        }
        activity.renderMedia(images)
        activity.updateMediaButtons()
    }
}
