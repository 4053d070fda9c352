/*
 * Observes insertions into the media adapter. When the first item is fully visible, it scrolls
 * secondRecyclerView back to position 0 so items added at the top stay in view; otherwise the
 * scroll position is left alone.
 */
package app.chat.mediapicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet

class ScrollToTopOnInsertObserver(
    private val bottomSheet: MediaPickerBottomSheet
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val binding = bottomSheet.binding
        val layoutManager = binding?.secondRecyclerView?.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()

        if (firstVisible == 0) {
            bottomSheet.binding?.secondRecyclerView?.scrollToPosition(0)
        }
    }
}
