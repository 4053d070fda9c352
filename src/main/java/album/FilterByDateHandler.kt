package album

import app.album.detail.AlbumDetailAdapter
import app.album.detail.SelectionStateListener

/** The header's date button: turns the date order of the grid around. */
object FilterByDateHandler : (AlbumDetailAdapter) -> Unit {
    override fun invoke(adapter: AlbumDetailAdapter) {
        SelectionStateListener(adapter).invoke(!adapter.ascending)
    }
}
