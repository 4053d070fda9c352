package app.profile.sharedcontent

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.video.SharedContentVideoFragment

/**
 * Switches the adapter to selection mode and requests the media around the
 * given item when the view model still has more items to load.
 */
class SelectMediaLambda(
    val fragment: SharedContentVideoFragment
) : (ResultMedia, Int) -> Unit {

  override fun invoke(media: ResultMedia, @Suppress("UNUSED_PARAMETER") position: Int) {
    // Once hasMore is false, a tap neither enters selection mode nor requests media.
    if (!fragment.viewModel.hasMore) return

    fragment.viewModel.mAdapter.selectionMode = true
    val viewModel = fragment.viewModel
    // Setting this value drives mediaResults, which loads the media around the item; setValue must
    // run on the main thread.
    viewModel.mediaSelectLive.value = Pair(
        viewModel.searchKeyword,
        media
    )
  }
}
