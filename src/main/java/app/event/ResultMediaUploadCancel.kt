/*
 * Wraps one ResultMedia; equality follows the wrapped media's own equals.
 */
package app.event

import gochat.thai.app.data.entity.realm.ResultMedia

data class ResultMediaUploadCancel(
    val media: ResultMedia,
)
