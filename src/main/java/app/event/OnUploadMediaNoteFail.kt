/*
 * Value event holding a required message text, plus nullable media and code.
 */
package app.event

import gochat.thai.app.data.entity.realm.ResultMedia

data class OnUploadMediaNoteFail(val message: String, val media: ResultMedia?, val code: String?)
