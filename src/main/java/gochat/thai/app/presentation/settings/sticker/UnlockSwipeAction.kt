/*
 * Opens a sticker row's swipe menu on demand, lifting the drag lock that normal mode sets.
 */
package gochat.thai.app.presentation.settings.sticker

import androidx.recyclerview.widget.RecyclerView
import app.settings.sticker.StickerPackViewHolder

/** Unlocks the row's swipe layout and opens it. */
class UnlockSwipeAction(private val holder: RecyclerView.ViewHolder) : () -> Unit {
    override fun invoke() {
        // The cast fails unless given a StickerPackViewHolder.
        val vm = holder as StickerPackViewHolder
        val binding = vm.binding
        binding.swipeLayout.setLockDrag(false)
        binding.swipeLayout.open(true)
    }

}
