package app.album

import gochat.thai.app.data.entity.realm.Album

/** The album's download state, kept in WorkerCache by album id (see Album). */
var Album.downloadIndex: Int
    get() = downloadingIndex
    set(value) = setDownloadIndex(value)

var Album.downloadMediaCount: Int
    get() = getDownloadMediaCount()
    set(value) = setDownloadMediaCount(value)

var Album.isDownloadFinished: Boolean
    get() = isDownloadComplete
    set(value) = setDownloadFinished(value)

/** The room's session, under the name the album list's actions use. */
val AlbumListViewModel.sessionId: String get() = getSessionId()
