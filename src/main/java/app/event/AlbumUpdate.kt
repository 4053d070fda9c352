/*
 * Carries an album, its id and session id, plus the AlbumJobType of the update.
 */
package app.event

import app.album.detail.AlbumJobType
import gochat.thai.app.data.entity.realm.Album

data class AlbumUpdate(
    val sessionId: String,
    val albumId: String,
    val album: Album,
    val updateType: AlbumJobType,
)
