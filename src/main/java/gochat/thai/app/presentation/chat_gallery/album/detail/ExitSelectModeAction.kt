/*
 * Handles the yes/no result of a download prompt. On a yes with a non-empty selection, it
 * downloads the selected medias of the current album and then calls selectTab with -1.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

class ExitSelectModeAction(private val activity: AlbumDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(isDownload: Boolean) {
        if (!isDownload) return
        AlbumDetailActivity.REQUEST_CODE
        val viewModel = activity.viewModel
        if (viewModel.hasSelectedMedia()) {
            val selected = viewModel.adapter?.selectedMedias
            if (!selected.isNullOrEmpty()) {
                val album = viewModel.album
                // A null album skips the download, but selectTab(-1) still runs.
                if (album != null) {
                    viewModel.startDownload(album, selected)
                }
                val defaultTab = AlbumDetailTab.defaultTab
                viewModel.selectTab(-1)
            }
        }
    }
}
