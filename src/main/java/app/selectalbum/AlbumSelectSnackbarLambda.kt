/*
 * Shows each message as a single-line snackbar on the dialog's coordinatorView. It is built by
 * ImageUtils.makeSingleLineSnackbar and shown at once.
 */
package app.selectalbum

import app.callback.ImageUtils
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum

class AlbumSelectSnackbarLambda(
    private val dialog: DialogSelectAlbum,
) : (String) -> Unit {

    override fun invoke(message: String) {
        ImageUtils.makeSingleLineSnackbar(
            dialog.binding.coordinatorView,
            message
        ).show()
    }
}
