package app.callback

import app.storage.UiText2
import com.snocko.goochat.R
import enums.AlbumAction
import gochat.thai.app.data.entity.realm.MsgAlbum

/**
 * The text of an album's system message in a chat: who did it, what was done (an album created,
 * media added) and the album's name, e.g. "Anna <created album> Trip". The action text comes from
 * the UI text store (the same texts the album card shows); other actions show only name and album.
 */
fun MsgAlbum.buildAlbumMessage(album: MsgAlbum, isOwner: Boolean, name: String?): String {
    val action = when (album.actionName) {
        AlbumAction.CREATE_ALBUM ->
            UiText2.instance.getString(R.string.tag_album_message_type_004, R.string.def_album_message_type_004)
        AlbumAction.ADD_MEDIA ->
            UiText2.instance.getString(R.string.tag_album_message_type_005, R.string.def_album_message_type_005)
        else -> ""
    }
    return listOf(name, action, album.albumName).filter { !it.isNullOrEmpty() }.joinToString(" ")
}
