package app.upload

import gochat.thai.app.data.entity.realm.ResultMedia

/** An item counts as uploaded once the server gave it an id or its progress reached 100 percent. */
val ResultMedia.isUploadComplete: Boolean
    get() = !id.isNullOrEmpty() || percentUpload >= 100

/** True once the item's upload was cancelled. */
val ResultMedia.isCancelUploadMedia: Boolean
    get() = isCancelUpload
