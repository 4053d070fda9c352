package download

/** The state of a file or sticker-package download. */
enum class DownloadStatus {
    COMPLETE,
    DOWNLOADING,
    FAILED,
    CANCELED,
    QUEUED,
    DOWNLOAD,
    ERROR,
}
