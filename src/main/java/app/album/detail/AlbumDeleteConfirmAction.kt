package app.album.detail

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import kotlinx.coroutines.launch

/** The delete dialog's confirm button: closes the dialog and deletes the selected media. */
class AlbumDeleteConfirmAction(private val activity: AlbumDetailActivity) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as? DialogFragment)?.dismiss()
        val vm = activity.viewModel
        val selectedIds = vm.adapter?.selectedMediaIds
        // An empty selection does nothing.
        if (!selectedIds.isNullOrEmpty()) {
            vm.viewModelScope.launch { vm.deleteMedia(selectedIds) }
        }
    }
}
