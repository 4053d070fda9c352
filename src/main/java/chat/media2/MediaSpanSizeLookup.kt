/*
 * Gives the last item of an odd-sized list two spans and every other item one.
 */
package chat.media2

import androidx.recyclerview.widget.GridLayoutManager
import gochat.thai.app.data.entity.realm.ResultMedia

class MediaSpanSizeLookup(
    private val items: List<ResultMedia>
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // With 5 items, position 4 gets 2; with 4 items, all get 1; an empty list matches no
        // position.
        return if (position == items.size - 1 && items.size % 2 != 0) 2 else 1
    }
}
