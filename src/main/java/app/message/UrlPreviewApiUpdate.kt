/*
 * Merges a link-preview API response into a preview list and saves it without touching any
 * message: server previews inherit index positions from matching requested URLs, are added to the
 * merged list, sorted by index, given domain and path, then stored by an async realm transaction.
 */
package app.message

import android.net.Uri
import app.chat.realm.UrlPreviewSaveTransaction
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.data.remote.model.Containers
import java.util.Locale

class UrlPreviewApiUpdate(
    private val previews: List<UrlPreviewContent>,
    private val mergedPreviews: MutableList<UrlPreviewContent>,
    private val repository: MessageRepository,
) {
    fun update(response: Containers<*>) {
        // A response without data means nothing is merged or saved.
        val data = response.data as List<UrlPreviewContent>? ?: return
        previews.forEach { newItem ->
            data.forEach { serverItem ->
                if (newItem.url == serverItem.url) {
                    serverItem.indexPosition = newItem.indexPosition
                }
            }
        }
        mergedPreviews.addAll(data)
        if (mergedPreviews.size > 1) {
            // The sort also covers previews already in the merged list, so the saved order follows
            // index position across both.
            mergedPreviews.sortWith(IndexComparator())
        }
        mergedPreviews.forEach { item ->
            val uri = Uri.parse(item.url)
            item.domain = uri.host?.lowercase(Locale.ROOT) ?: ""
            item.path = uri.path ?: ""
        }
        repository.localSource.messageRepo.executeAsync(
            repository.localSource.messageRepo.getDefaultRealm(),
            UrlPreviewSaveTransaction(
                repository.localSource.messageRepo,
                mergedPreviews,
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
