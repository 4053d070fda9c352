package app.notedetail

import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * The name the media's file has once saved on the device: its file name, else the last part of
 * its source address.
 */
val ResultMedia.mediaFileSourceName: String
    get() = fileName ?: fileSource?.substringAfterLast('/').orEmpty()

/** The media's file is already on the device. */
var ResultMedia.fileDownloaded: Boolean
    get() = isDownloaded == true
    set(value) {
        isDownloaded = value
    }
