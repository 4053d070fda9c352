/*
 * Closes the select-album dialog it was built with whenever it is invoked.
 */
package app.selectalbum

import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum

class AlbumSelectCloseLambda(
    private val dialog: DialogSelectAlbum,
) : (Unit) -> Unit {

    override fun invoke(result: Unit) {
        dialog.dismiss()
    }
}
