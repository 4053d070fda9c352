package app.album.detail

import androidx.lifecycle.viewModelScope
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import kotlinx.coroutines.launch

class ViewModelLaunchAction(private val activity: AlbumDetailActivity): () -> Unit {
  override fun invoke() {
    val vm = activity.viewModel
    // The album name runs in viewModelScope, so it is cancelled when the view model clears.
    vm.viewModelScope.launch { AlbumNameCoroutine(vm).run() }
  }
}
