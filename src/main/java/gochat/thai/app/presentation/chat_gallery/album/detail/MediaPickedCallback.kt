/*
 * Handles medias chosen in the picker. It marks the open picker dialog as confirmed and dismisses
 * it, then appends the picked medias to the view model. If the activity holds no dialog, only the
 * append runs.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

import app.chat.Media
import gochat.thai.app.presentation.dialog.MediaPickerDialog

class MediaPickedCallback(private val activity: AlbumDetailActivity) : Function1<List<Media>, Unit> {

    override fun invoke(pickedMedias: List<Media>) {
        val dialog: MediaPickerDialog? = activity.mediaPickerDialog
        if (dialog != null) {
            dialog.confirmed = true
            dialog.dismiss()
        }
        activity.viewModel.appendMedia(pickedMedias)
    }
}
