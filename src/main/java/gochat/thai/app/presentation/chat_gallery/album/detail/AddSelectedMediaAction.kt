/*
 * Handles the yes/no result of a share prompt for the medias selected in the adapter. On a yes, an
 * empty selection or one larger than the view model's pageSize shows an alert instead of sharing.
 * A valid selection is mapped with toResultMedia and passed to shareMessages.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

import com.snocko.goochat.R
import app.storage.UiText2
import app.album.detail.DialogCloseCallback
import app.model.toResultMedia
import app.callback.ImageUtils

class AddSelectedMediaAction(private val activity: AlbumDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(isConfirm: Boolean) {
        if (!isConfirm) return
        AlbumDetailActivity.REQUEST_CODE
        val viewModel = activity.viewModel
        val selected = viewModel.adapter?.selectedMedias ?: emptyList()
        // With a pageSize of 20, selecting 0 or 21 items shows the alert, and selecting 1 to 20
        // items shares them.
        if (selected.isEmpty() || selected.size > viewModel.pageSize) {
            val msg = UiText2.instance.getString(
                R.string.tag_album_detail_027,
                R.string.def_album_detail_027
            )
            val fragmentManager = activity.supportFragmentManager
            ImageUtils.showAlertMessageWithCallback(fragmentManager, msg, true, DialogCloseCallback)
        } else {
            val viewModel2 = activity.viewModel
            val selectedCopy = viewModel2.adapter?.selectedMedias ?: emptyList()
            val resultMedias = selectedCopy.map { it.toResultMedia() }
            viewModel2.shareMessages(resultMedias, false)
        }
    }
}
