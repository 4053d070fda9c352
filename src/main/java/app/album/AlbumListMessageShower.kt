/*
 * Shows an alert with the given message only while the fragment is attached to an activity, and
 * passes an AlbumNotFoundHandler for the fragment as the callback.
 */
package app.album

import app.auth.showAlertMessageWithCallback
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

internal class AlbumListMessageShower(private val fragment: AlbumListFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        if(fragment.activity != null) {
            showAlertMessageWithCallback(
                fragment.childFragmentManager,
                message,
                false,
                AlbumNotFoundHandler(fragment)
            )
        }
    }
}
