/*
 * Pairs a session id with one Album held in the albums property.
 */
package app.event

import gochat.thai.app.data.entity.realm.Album

data class AlbumSyncRemoteUpdate(
    val sessionId: String,
    val albums: Album
)
