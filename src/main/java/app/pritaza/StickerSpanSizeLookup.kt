/*
 * Gives every grid position a span size of 2.
 */
package app.pritaza

import androidx.recyclerview.widget.GridLayoutManager

class StickerSpanSizeLookup: GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return 2
    }
}
