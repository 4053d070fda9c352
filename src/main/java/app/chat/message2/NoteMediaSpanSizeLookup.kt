package app.chat.message2

import androidx.recyclerview.widget.GridLayoutManager

import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * The last item spans both columns when the count is odd; 5 items give position 4 span 2.
 */
class NoteMediaSpanSizeLookup(private val items: List<ResultMedia>) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Nếu là item cuối cùng và số lượng lẻ → full width
        return if (position == items.size - 1 && items.size % 2 != 0) 2 else 1
    }
}
