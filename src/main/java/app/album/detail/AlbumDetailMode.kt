package app.album.detail

/** The album detail screen's view/select mode, under the name its holders use. */
typealias AlbumDetailMode = enums.AlbumViewMode
