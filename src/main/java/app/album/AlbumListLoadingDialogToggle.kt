/*
 * Shows or dismisses a progress dialog in the fragment's child fragment manager, depending on a
 * loading flag.
 */
package app.album

import app.callback.dismissProgressDialog
import app.callback.showProgressDialog
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

internal class AlbumListLoadingDialogToggle(private val fragment: AlbumListFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            // Both branches pass the same tag string, so any change to it must be made in both.
            showProgressDialog(fragment.childFragmentManager, "tag_album_list_loading")
        } else {
            dismissProgressDialog(fragment.childFragmentManager, "tag_album_list_loading")
        }
    }
}
