/*
 * Names, by id, the album whose download should be cancelled.
 */
package app.event

data class AlbumCancelDownload(val albumId: String)
