package app.chat.realm

import gochat.thai.app.data.entity.realm.UrlPreviewContent
import io.realm.Realm

/**
 * The store of link previews (the message store's Realm helper is one): the previews' own rows,
 * written by UrlPreviewSaveTransaction and UrlPreviewMessageTransaction.
 */
interface UrlPreviewRepository {
    companion object {
        /** Inserts the previews, or updates the ones already stored under the same id. */
        @JvmStatic
        fun saveUrlPreviews(realm: Realm, urlPreviewContents: List<UrlPreviewContent>) {
            if (urlPreviewContents.isNotEmpty()) realm.insertOrUpdate(urlPreviewContents)
        }
    }
}
