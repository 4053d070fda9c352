/*
 * Receives a ResultMedia with a flag saying whether its upload is cancelled.
 */
package gochat.thai.app.utils

import gochat.thai.app.data.entity.realm.ResultMedia

interface UploadCancelCallback {
    fun cancelUpload(resultMedia: ResultMedia, isCancel: Boolean)
}
