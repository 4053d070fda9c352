package app.upload

import gochat.thai.app.data.entity.realm.ResultMedia

/** An item counts as uploaded once the server gave it an id or its progress reached 100 percent. */
val ResultMedia.isUploadComplete: Boolean
    get() = !id.isNullOrEmpty() || percentUpload >= 100

/** True once the item's upload was cancelled. */
val ResultMedia.isCancelUploadMedia: Boolean
    get() = isCancelUpload

/**
 * Takes the server's answer for this item ([uploaded], the uploaded ResultMedia): its id and
 * the addresses of its files. Any other answer leaves the item as it is.
 */
fun ResultMedia.updateMediaUpload(uploaded: Any?) {
    if (uploaded !is ResultMedia || uploaded === this) return
    id = uploaded.id
    imageSource = uploaded.imageSource
    imageMedium = uploaded.imageMedium
    imageThumbnail = uploaded.imageThumbnail
    fileSource = uploaded.fileSource
    originalContentUrl = uploaded.originalContentUrl
    percentUpload = 100
}
