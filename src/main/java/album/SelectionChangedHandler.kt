package album

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** The selection changed: the selection toolbar counts it, the create modes update the save button. */
class SelectionChangedHandler(private val activity: AlbumDetailActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (activity.viewModel.isSelectMode()) activity.updateToolbarTitle()
        else activity.viewModel.updateSaveEnabled(true)
    }
}
