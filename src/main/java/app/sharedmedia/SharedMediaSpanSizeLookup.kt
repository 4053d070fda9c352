package app.sharedmedia

import androidx.recyclerview.widget.GridLayoutManager
import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment

/**
 * [GridLayoutManager.SpanSizeLookup] that gives items flagged
 * `isDeleted` the fragment's full span count; all other items
 * take one span.
 */
class SharedMediaSpanSizeLookup(private val fragment: SharedContentMediaFragment) : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val item = fragment.viewModel
            .mAdapter.items.get(position)
        // Deleted items fill a whole grid row; with spanCount 3 they take 3, others take 1.
        return if (item.isDeleted) {
            fragment.spanCount
        } else {
            1
        }
    }
}
