package app.sharedmedia

import app.chat.MediaItem
import app.ui.currentDate
import app.ui.formatDateTime
import gochat.thai.app.data.entity.realm.ResultMedia
import java.util.Date

/**
 * A grid cell of the shared media screen: [due] is when the media was sent (now, when unknown),
 * [recycleIndex] the cell's running position across the month groups.
 */
fun MediaItem(
    due: Date?,
    caption: String?,
    description: String?,
    isHidden: Boolean,
    media: ResultMedia,
    isLocked: Boolean = false,
    recycleIndex: Int = 0
): MediaItem = MediaItem(
    createTime = due ?: currentDate(),
    caption = caption,
    description = description,
    isLocked = isLocked,
    isHidden = isHidden,
    count = recycleIndex,
    media = media
)

/** When the cell's media was sent. */
val MediaItem.due: Date get() = createTime

/** When the media's message was sent, as "yyyy-MM-dd HH:mm:ss"; empty when unknown. */
val ResultMedia.createTimeStr: String
    get() = (msgCreateTime ?: createdTime)?.formatDateTime().orEmpty()
