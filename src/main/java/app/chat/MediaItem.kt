/*
 * Wraps one media result with its caption, description, count and flags; the creation time
 * defaults to the current date at construction.
 */
package app.chat

import app.ui.currentDate
import gochat.thai.app.data.entity.realm.ResultMedia
import java.util.Date

class MediaItem(
    val createTime: Date = currentDate(),
    val caption: String? = null,
    val description: String? = null,
    var isLocked: Boolean = false,
    var isHidden: Boolean = false,
    val count: Int = 0,
    val media: ResultMedia,
    val isDeleted: Boolean = false
)
