/*
 * Hands a clicked media item to the media pager in the fragment's child fragment manager, together
 * with the view model's session id and room.
 */
package app.sharedmedia

import app.callback.ImageUtils
import app.chat.MediaItem
import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment

/**
 * Opens the media pager for an item whose description is non-empty.
 */
class MediaClickHandler(private val fragment: SharedContentMediaFragment) : kotlin.Function2<MediaItem, Int, Unit> {
    override fun invoke(item: MediaItem, position: Int) {
        // A null or empty description skips the pager entirely.
        val preferences = item.description?.takeIf { it.isNotEmpty() }

        preferences?.let {
            // A null reference key reaches the pager as an empty string.
            val key = item.media.msgReferenceKey

            ImageUtils.showMediaPager(
                fragment.childFragmentManager,
                fragment.viewModel.sessionId,
                key.orEmpty(),
                item.media,
                false, false,
                fragment.viewModel.room, null
            )
        }
    }
}
