/*
 * Wraps one ResultMedia entity; the data-class copy and equality cover just that field.
 */
package app.event

import gochat.thai.app.data.entity.realm.ResultMedia

data class ResultMediaUploadComplete(
    val media: ResultMedia,
)
