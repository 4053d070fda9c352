/*
 * Calls onAlbumActionClicked on the fragment's list view model with the album it was built with.
 * It never touches the DialogFragment it is given.
 */
package app.album

import androidx.fragment.app.DialogFragment
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment
import kotlin.jvm.internal.Lambda

class AlbumItemDialogHandler(
    private val albumListFragment: AlbumListFragment,
    private val album: Album
) :
    Lambda<Unit>(1), (DialogFragment) -> Unit {

    override fun invoke(it: DialogFragment) {
        albumListFragment.listViewModel.onAlbumActionClicked(album)
    }

}
