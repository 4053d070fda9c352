package app.chat.share2

import app.chat.RoomSelection

/**
 * Callback invoked when an item in the share dialog's contact list is tapped.
 * Toggles selection state (if selectable), refreshes the item, and
 * forwards the change to the adapter's optional listener.
 */
class ShareContactItemClick(private val adapter: ShareContactAdapter) :
    (RoomSelection, Int) -> Unit {
    override fun invoke(room: RoomSelection, position: Int) {
        // Non-selectable items keep their state but are still refreshed and still passed to
        // onSelectionChanged.
        if (room.isSelectable) {
            room.isSelected = !room.isSelected
        }
        adapter.notifyItemChanged(position)
        adapter.onSelectionChanged?.invoke(room, position)
    }
}
