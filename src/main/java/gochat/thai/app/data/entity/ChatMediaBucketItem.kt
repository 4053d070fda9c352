/*
 * Holds a mutable list of chat media entries, each possibly null.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep
import app.chat.Media

@Keep
data class ChatMediaBucketItem(
    var media: MutableList<Media?> = mutableListOf()
)
