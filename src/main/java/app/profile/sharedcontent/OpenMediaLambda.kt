/*
 * Opens the media pager for a clicked item only when its description is non-null and non-empty.
 * The pager gets the child fragment manager, the view model's keyword and room, and the item's
 * media.
 */
package app.profile.sharedcontent

import app.chat.MediaItem
import app.callback.ImageUtils
import app.sharedmedia.showMediaPager
import gochat.thai.app.presentation.profile.shared_content.video.SharedContentVideoFragment

/**
 * Opens the media of an item with a description in a viewer.
 */
class OpenMediaLambda(
    val fragment: SharedContentVideoFragment
) : (MediaItem, Int) -> Unit {

  override fun invoke(item: MediaItem, @Suppress("UNUSED_PARAMETER") position: Int) {
    val desc = item.description ?: return
    if (desc.isEmpty()) return

    val msgRefKey = item.media?.msgReferenceKey
    // A missing media or reference key is passed as an empty string.
    val refKey = msgRefKey ?: ""
    val media = item.media
    val manager = fragment.childFragmentManager
    val room = fragment.viewModel.currentRoom
    val keyword = fragment.viewModel.searchKeyword

    ImageUtils.showMediaPager(
        manager,
        keyword,
        refKey,
        media,
        false,
        true,
        room,
        null,
    )
  }
}
