package app.event

/* The bus events under the names their older publishers and subscribers use. */
typealias StickerDownloadPackageCompleteEvent = StickerDownloadPackageComplete
typealias StickerDownloadPackageProgressEvent = StickerDownloadPackageProgress
typealias AlbumCancelUploadEvent = AlbumCancelUpload
typealias AlbumCancelDownloadEvent = AlbumCancelDownload
