/*
 * Shows an alert with the given message, but only while the fragment has an activity; the dismiss
 * callback is an OpenHomeAfterDismissAction built from that activity.
 */
package app.album

import app.auth.showAlertMessageWithCallback
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

internal class AlbumListActivityMessageShower(private val fragment: AlbumListFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.activity?.also { activity ->
            showAlertMessageWithCallback(
                fragment.childFragmentManager,
                message,
                false,
                OpenHomeAfterDismissAction(activity)
            )
        }
    }
}
