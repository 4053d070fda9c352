package album

import androidx.lifecycle.viewModelScope
import app.album.detail.showDialogMember
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import kotlinx.coroutines.launch

/** The header's members row: lists who added the album's media. */
class MemberClickHandler(private val activity: AlbumDetailActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.showDialogMember() }
    }
}
