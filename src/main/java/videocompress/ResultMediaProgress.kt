package videocompress

import gochat.thai.app.data.entity.realm.ResultMedia

/** The item's upload progress in percent, as the upload callbacks report it (compression counts as part of it). */
@Suppress("UNUSED_PARAMETER")
fun ResultMedia.onUploadProgressUpdate(percentage: Int, isFinished: Boolean) {
    percentUpload = percentage
}
