/*
 * Carries media-viewer paging state: the current index, the total count, flags for the next and
 * previous items, and the loaded media.
 */
package app.chat

data class MediaPreview(
    var currentIndex: Int = 0,
    var countImageAll: Int = 0,
    @JvmField
    var hasNextImage: Boolean = true,
    @JvmField
    var hasBeforeImage: Boolean = true,
    @JvmField
    var media: List<gochat.thai.app.data.entity.realm.ResultMedia>? = null
)
