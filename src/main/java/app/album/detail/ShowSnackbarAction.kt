/*
 * Shows a snackbar on the activity's root view, using the border_round_snackbar drawable as its
 * background and the text stringProvider returns for the two image-preview string resources.
 */
package app.album.detail

import androidx.core.content.ContextCompat
import app.callback.ImageUtils
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class ShowSnackbarAction(private val activity: AlbumDetailActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val message = activity.stringProvider.getString(com.snocko.goochat.R.string.tag_image_preview_001, com.snocko.goochat.R.string.def_image_preview_001)
        val background = ContextCompat.getDrawable(activity, com.snocko.goochat.R.drawable.border_round_snackbar)
        ImageUtils.showSnackbar(message, background, activity.binding.root).show()
    }
}
