/*
 * Pages in more notes during scrolling. Once the last loaded note becomes visible and the view
 * model reports more notes than it holds, the listener marks loading and asks the view model for
 * the next batch.
 */
package notelist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment

class NoteListScrollListener(
    private val fragment: NoteListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

        val viewModel = fragment.noteViewModel
        val isLoadingMore = viewModel.loadingMore
        val itemCount = viewModel.notes.size
        val noteCount = viewModel.noteCount

        if (!isLoadingMore && itemCount < noteCount && linearLayoutManager != null) {
            val lastPosition = linearLayoutManager.findLastVisibleItemPosition()

            // Example: with 20 of 50 loaded, last visible position 19 triggers a load. loadingMore
            // is set first, so later scroll events skip until it is cleared.
            if (lastPosition == itemCount - 1) {
                viewModel.loadingMore = true
                viewModel.loadNotes()
            }
        }
    }
}
