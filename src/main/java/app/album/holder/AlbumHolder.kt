package app.album.holder

import app.chat.realm.ChatRepository

/**
 * data starts as null, so every reader must handle a missing repository.
 */
class AlbumHolder {
    var data: ChatRepository? = null
}
