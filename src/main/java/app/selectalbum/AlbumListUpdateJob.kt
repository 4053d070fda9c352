/*
 * Forwards a remote album list update to handleAlbumList only when its session id matches the
 * room's.
 */
package app.selectalbum

import app.event.AlbumListSyncRemoteUpdate

class AlbumListUpdateJob(private val event: AlbumListSyncRemoteUpdate, private val viewModel: SelectAlbumViewModel) {
    fun run() {
        if (event.sessionId == viewModel.room?.sessionId ?: "") {
            SelectAlbumViewModel.handleAlbumList(viewModel, event.albums)
        }
    }
}
