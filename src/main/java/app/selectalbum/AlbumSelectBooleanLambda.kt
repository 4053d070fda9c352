package app.selectalbum

import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum

/**
 * Accepts a Boolean result and discards it, leaving the dialog unchanged.
 */
class AlbumSelectBooleanLambda(
    private val dialog: DialogSelectAlbum,
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // The dialog takes no action on this result.
    }
}
