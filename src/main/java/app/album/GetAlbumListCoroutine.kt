/*
 * Suspends until the view model's album list flow finishes collecting.
 */
package app.album

internal class GetAlbumListCoroutine(private val viewModel: AlbumListViewModel) {

    suspend fun run() {
        viewModel.loadAlbumList()
    }

}
