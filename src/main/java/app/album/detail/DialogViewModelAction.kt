/*
 * Dialog callback that ignores the dialog it receives and forwards the click to the activity's
 * view model as onActionClick.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

internal class DialogViewModelAction(private val activity: AlbumDetailActivity) : (androidx.fragment.app.DialogFragment) -> Unit {
    override fun invoke(dialog: androidx.fragment.app.DialogFragment) { activity.viewModel.onActionClick() }
}
