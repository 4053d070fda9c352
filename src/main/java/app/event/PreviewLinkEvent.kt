/*
 * Pairs a message with its list of URL previews; equality compares both fields.
 */
package app.event

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.UrlPreviewContent

data class PreviewLinkEvent(
        val urlPreviewContent: List<UrlPreviewContent>,
        val message: MessageContent
)
