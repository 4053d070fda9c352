/*
 * Reacts to a toggled media item. It adds or removes the item in the view model based on its
 * selected flag, then redraws the media list, link row, media buttons and submit state.
 */
package app.listeners

import android.view.View
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import app.chat.Media

class NoteItemSelectedAction(
  private val activity: CreateNoteActivity
) : (Media) -> Unit {
  override fun invoke(media: Media) {

    val viewModel = activity.viewModel
    when (viewModel.mode) {
      NoteMode.CREATE, NoteMode.DRAFT -> {
        if (!media.isSelected) {
          viewModel.removeMedia(media, 0)
        } else {
          viewModel.addMedia(media)
        }
      }
      // Edit mode differs only in also passing a newly selected item to addMediaToEdit. Removal
      // works the same in every mode.
      NoteMode.EDIT -> {
        if (!media.isSelected) {
          viewModel.removeMedia(media, 0)
        } else {
          viewModel.addMedia(media)
          viewModel.addMediaToEdit(media)
        }
      }
      else -> {
        if (!media.isSelected) {
          viewModel.removeMedia(media, 0)
        } else {
          viewModel.addMedia(media)
        }
      }
    }

    activity.renderMedia(activity.viewModel.newImages)
    // The link row is visible only when hasOnlyLinkPreview returns true and is hidden otherwise.
    activity.binding.lnLink.visibility = if (!activity.viewModel.hasOnlyLinkPreview()) View.GONE else View.VISIBLE
    activity.updateMediaButtons()
    activity.updateSubmitState()
  }
}
