/*
 * Reacts to selection mode being switched on by downloading the album's media that is not stored
 * locally. If the view model reports no such media, a snackbar is shown instead. A false value, or
 * an album that is null, does nothing.
 */
package app.album.detail

import app.databinding.*

import app.storage.UiText2

import com.snocko.goochat.R
import app.callback.ImageUtils
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import app.storage.UiText

class SelectionModeObserver(private val activity: AlbumDetailActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (!show) return

        val vm = activity.viewModel
        if (!vm.hasNonLocalMedia()) {
            // The message is looked up by a tag and default string resource pair through UiText.
            val msg = UiText.instance.getString(
                R.string.tag_album_detail_008,
                R.string.def_album_detail_008
            )
            ImageUtils.makeSingleLineSnackbar(activity.binding.coordinator, msg).show()
            return
        }

        val album = vm.album ?: return
        // A null isLocal counts as not local, so those entries are downloaded too.
        val list = vm.mediaAlbums.filter { it.isLocal == false || it.isLocal == null }
        vm.startDownload(album, list)
    }
}
