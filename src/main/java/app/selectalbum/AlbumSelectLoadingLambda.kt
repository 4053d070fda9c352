/*
 * Shows or hides the dialog's progress view from result and clears the empty and error views.
 * During a pull-to-refresh it leaves them untouched. In every case it stops the refresh indicator
 * afterwards.
 */
package app.selectalbum

import android.view.View
import app.databinding.*
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum

class AlbumSelectLoadingLambda(
    private val dialog: DialogSelectAlbum,
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // While a swipe refresh is active, the views are left as they are.
        if (dialog.binding.swipeRefresh.isRefreshing.not()) {
            dialog.binding.lnEmptyView.visibility = View.GONE
            dialog.binding.lnErrorView.visibility = View.GONE
            dialog.binding.progress.visibility = if (result) View.VISIBLE else View.GONE
        }
        dialog.binding.swipeRefresh.isRefreshing = false
    }
}
