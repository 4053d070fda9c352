package app.camera

import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

/**
 * Redraws the preview's lists (the pager and the thumbnail strip) from the items they hold, after
 * a load changed the media they show.
 */
fun DialogMediaPreview.refreshList() {
    viewModel.mediaAdapter?.notifyDataSetChanged()
    viewModel.detailBinder?.notifyDataSetChanged()
}
