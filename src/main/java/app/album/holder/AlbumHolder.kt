package app.album.holder

import app.chat.realm.ChatRepository

/**
 * Holds the local Realm repository of the album and sticker stores. Koin sets data right after
 * construction (ProvideAlbumHolderSingle), so readers use it directly.
 */
class AlbumHolder {
    lateinit var data: ChatRepository
}
