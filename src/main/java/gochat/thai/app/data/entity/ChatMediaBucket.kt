/*
 * Groups chat media into items and offers a check and an accessor for a single media entry.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep
import app.chat.Media

@Keep
data class ChatMediaBucket(
        var items: MutableList<ChatMediaBucketItem> = mutableListOf()
) {
        fun isSingle(): Boolean {
                // True when there is at most one item and the first item has at most one media
                // entry.
                return items.size <= 1 && items[0].media.size <= 1
        }

        fun getSingleItem(): Media {
                // Expects isSingle to hold and the first media entry to be non-null.
                return items[0].media[0]!!
        }
}
