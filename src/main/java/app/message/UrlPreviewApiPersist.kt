/*
 * Handles a link-preview API response for one message: server previews take the index positions of
 * matching requested URLs, join the merged list and are sorted by index. The message is flagged as
 * having previews, its preview list is replaced, a PreviewLinkEvent is posted, then domain and
 * path are set before an async realm transaction saves previews with the message.
 */
package app.message

import android.net.Uri
import app.chat.realm.UrlPreviewMessageTransaction
import app.event.EventBus
import app.event.PreviewLinkEvent
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.data.remote.model.Containers
import java.util.Locale

class UrlPreviewApiPersist(
    private val newPreviews: List<UrlPreviewContent>,
    private val mergedPreviews: MutableList<UrlPreviewContent>,
    private val repository: MessageRepository,
    private val messageContent: MessageContent,
) {
    fun persist(response: Containers<*>) {
        // A response without data ends here and leaves the message untouched.
        val data = response.data as List<UrlPreviewContent>? ?: return
        newPreviews.forEach { newItem ->
            data.forEach { serverItem ->
                if (newItem.url == serverItem.url) {
                    // Matching is by exact URL string; unmatched server items keep their own
                    // index.
                    serverItem.indexPosition = newItem.indexPosition
                }
            }
        }
        mergedPreviews.addAll(data)
        if (mergedPreviews.size > 1) {
            mergedPreviews.sortWith(IndexComparator())
        }
        messageContent.isPreviewLink = true
        messageContent.urlPreviewContent?.clear()
        messageContent.urlPreviewContent?.addAll(mergedPreviews)
        EventBus.post(PreviewLinkEvent(mergedPreviews, messageContent))
        mergedPreviews.forEach { item ->
            val uri = Uri.parse(item.url)
            // The host is lowercased with Locale.ROOT so the result does not vary with device
            // locale; a missing host or path becomes empty.
            item.domain = uri.host?.lowercase(Locale.ROOT) ?: ""
            item.path = uri.path ?: ""
        }
        repository.localSource.messageRepo.executeAsync(
            repository.localSource.messageRepo.getDefaultRealm(),
            UrlPreviewMessageTransaction(
                repository.localSource.messageRepo,
                mergedPreviews,
                messageContent,
            ),
            null,
        )
    }

    private class IndexComparator : Comparator<UrlPreviewContent> {
        override fun compare(o1: UrlPreviewContent, o2: UrlPreviewContent): Int {
            return compareValues(o1.indexPosition, o2.indexPosition)
        }
    }
}
