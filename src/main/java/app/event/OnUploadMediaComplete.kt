/*
 * Value event pairing a nullable MessageContent with a required non-null session id.
 */
package app.event

import gochat.thai.app.data.entity.realm.MessageContent

data class OnUploadMediaComplete(val message: MessageContent?, val sessionId: String)
