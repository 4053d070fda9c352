/*
 * Names, by id, the album whose upload should be cancelled.
 */
package app.event

data class AlbumCancelUpload(val albumId: String)
