/*
 * Puts the select-album dialog into its error state. The error view is shown, and the empty view,
 * the progress view and the album list are hidden.
 */
package app.selectalbum

import android.view.View
import app.databinding.*
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum

class AlbumSelectErrorLambda(
    private val dialog: DialogSelectAlbum,
) : (String) -> Unit {

    override fun invoke(message: String) {
        dialog.binding.lnErrorView.visibility = View.VISIBLE
        dialog.binding.lnEmptyView.visibility = View.GONE
        dialog.binding.progress.visibility = View.GONE
        dialog.binding.rvAlbum.visibility = View.GONE
    }
}
