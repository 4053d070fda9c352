/*
 * Sets the search header's input hint to the given text, then redraws the first adapter item so
 * the new hint shows.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class SearchHintFunction(private val activity: AlbumDetailActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.adapter.apply {
            header?.binding?.inputField?.hint = p1
            notifyItemChanged(0)
        }
    }
}
