package app.callback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a downward scroll shows the last row of [recyclerView] while
 * [hasMore] says another page exists.
 */
class LoadMoreScrollListener(
    private val recyclerView: RecyclerView,
    private val onLoadMore: () -> Unit,
    private val hasMore: () -> Boolean,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || view !== recyclerView) return
        val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1 && hasMore()) {
            onLoadMore()
        }
    }
}
