/*
 * Runs after the storage permission request. When invoked with true, it builds a
 * ShareWithContactDialog from the share state's session id and messages, then shows it. Its
 * onShared goes to ViewModelCallbackAction and its room selection to ShareListCallback. When
 * invoked with false, nothing happens.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

import app.album.detail.ViewModelCallbackAction
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareDialogLauncher(
    private val activity: AlbumDetailActivity,
    private val payload: AlbumDetailViewModel.ShareFromState
) : Function1<Boolean, Unit> {

    override fun invoke(confirm: Boolean) {
        if (confirm) {
            val dialog = ShareWithContactDialog.newInstance(
                payload.sessionId,
                null,
                payload.messages,
                null,
                true,
                false,
                false
            )
            dialog.onShared = ViewModelCallbackAction(activity)
            dialog.onRoomsSelected = ShareListCallback(activity, payload)
            dialog.showDialog(activity.supportFragmentManager)
        }
    }
}
