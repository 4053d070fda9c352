package app.chat.message2

import androidx.recyclerview.widget.GridLayoutManager
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Lays out a 2-column grid so an odd last item fills the whole row.
 */
class LastRowSpanLookup(private val items: MutableList<ResultMedia?>) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Check if this is the last item
        if (position == items.size - 1) {
            // Check if total is odd
            val totalCount = items.size
            // With 3 items, positions 0 and 1 take one column each and position 2 spans 2.
            return if (totalCount % 2 != 0) 2 else 1
        }
        return 1
    }
}
