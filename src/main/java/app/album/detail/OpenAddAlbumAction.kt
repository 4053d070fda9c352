/*
 * Callback that opens another album detail screen in "ADD" mode for a given room and album. It
 * takes an untyped pair, checks that neither part is null, casts the parts to Room and Album, and
 * then starts AlbumDetailActivity with both packed into the intent.
 */
package app.album.detail

import android.content.Intent
import app.callback.ImageUtils
import app.model.cloneRoom
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class OpenAddAlbumAction(private val activity: AlbumDetailActivity) : (Pair<*, *>) -> Unit {
    override fun invoke(p: Pair<*, *>) {
        val (first, second) = p
        // A pair with a null component is dropped silently; a non-null value of the wrong type
        // fails the casts below with a ClassCastException.
        first ?: return
        second ?: return
        val room = first as Room
        val album = second as Album

        Intent(activity, AlbumDetailActivity::class.java).apply {
            putExtra("key_mode", "ADD")
            // The room is cloned and written as JSON, while the album goes in as a normal extra.
            ImageUtils.putExtraJson(this, "key_room", room.cloneRoom())
            putExtra("key_album", album)
        }.also { activity.startActivity(it) }
    }
}
