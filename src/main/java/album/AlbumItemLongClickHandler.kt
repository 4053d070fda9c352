package album

import app.media.MediaContentItem
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailTab

/** A long press on a media of the album opens the selection with that media checked. */
class AlbumItemLongClickHandler(private val activity: AlbumDetailActivity) : (MediaContentItem) -> Unit {
    override fun invoke(item: MediaContentItem) {
        val viewModel = activity.viewModel
        // Albums being created or edited, and an open selection, ignore the long press.
        if (viewModel.isCreateMode() || viewModel.isSelectMode()) return
        // What the menu's Edit opens (AlbumMenuActionLambda): the selection with its footer.
        viewModel.selectTab(AlbumDetailTab.EDIT.code)
        activity.adapter.setItemSelected(item.position, true)
        activity.adapter.onSelectionChanged?.invoke(Unit)
    }
}
