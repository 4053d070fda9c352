/*
 * Starts DeleteAlbumRunner in viewModelScope, so the work is cancelled when the view model is
 * cleared. The invoke argument is ignored.
 */
package app.album.detail

import androidx.lifecycle.viewModelScope
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import kotlinx.coroutines.launch

class ViewModelRetryAction(private val activity: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    val vm = activity.viewModel
    vm.viewModelScope.launch { DeleteAlbumRunner(vm).run() }
  }
}
