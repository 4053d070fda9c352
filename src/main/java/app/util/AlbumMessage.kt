package app.util

import app.callback.buildAlbumMessage
import gochat.thai.app.data.entity.realm.MsgAlbum

/** The album system message's text (see buildAlbumMessage). */
fun MsgAlbum.albumMessage(album: MsgAlbum, isOwner: Boolean, name: String?): String =
    buildAlbumMessage(album, isOwner, name)
