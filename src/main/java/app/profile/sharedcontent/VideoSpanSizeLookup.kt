package app.profile.sharedcontent

import androidx.recyclerview.widget.GridLayoutManager
import gochat.thai.app.presentation.profile.shared_content.video.SharedContentVideoFragment

/**
 * Returns the span size for the grid layout.
 *
 * Items that have [app.chat.MediaItem.isDeleted] set occupy the full row width;
 * all other items take a single span.
 */
class VideoSpanSizeLookup(
    val fragment: SharedContentVideoFragment
) : GridLayoutManager.SpanSizeLookup() {

  override fun getSpanSize(position: Int): Int {
    // position must be a valid index into the adapter's items, or this throws.
    val isHeader = fragment.viewModel.mAdapter.items[position].isDeleted
    // A row flagged isDeleted spans every column: with spanCount 3 it takes 3, others take 1.
    return if (isHeader) fragment.spanCount else 1
  }
}
