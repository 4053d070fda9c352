/*
 * Pairs a session id with a mutable list of Album entities, compared by value.
 */
package app.event

import gochat.thai.app.data.entity.realm.Album

data class AlbumListSyncRemoteUpdate(val sessionId: String, val albums: MutableList<Album>)
