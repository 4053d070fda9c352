/*
 * Shows the message as a single-line snackbar on the list's frame view, and does nothing when the
 * binding or the frame is null.
 */
package app.album

import app.callback.ImageUtils.makeSingleLineSnackbar
import app.databinding.SwipeListBinding3
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

internal class AlbumListSnackbarShower(private val fragment: AlbumListFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        val binding = fragment.binding as SwipeListBinding3?
        binding?.frame?.let {
            makeSingleLineSnackbar(it, message).show()
        }
    }
}
