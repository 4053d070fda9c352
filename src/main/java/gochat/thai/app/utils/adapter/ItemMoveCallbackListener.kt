package gochat.thai.app.utils.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.settings.sticker.StickerPackViewHolder
import app.sticker.holder.StickerPackageViewHolder
import gochat.thai.app.presentation.customview.sticker.adapter.StickerHeaderAdapter
import gochat.thai.app.presentation.settings.sticker.SettingStickerAdapter

class ItemMoveCallbackListener(private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // SettingStickerAdapter rows drag vertically and every other adapter drags horizontally.
        // For example, UP or DOWN is 3, so the result is 3 or (3 shl 16) = 196611.
        val dragFlags = if (adapter is SettingStickerAdapter) ItemTouchHelper.UP or ItemTouchHelper.DOWN else ItemTouchHelper.START or ItemTouchHelper.END
        // Same flags for the idle and the drag state, no swipe
        return dragFlags or (dragFlags shl 16)
    }

    /**
     * Both holders' adapter positions go to onRowMoved on either sticker adapter. Any other adapter gets
     * no call, and true is still returned.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (adapter is SettingStickerAdapter){
            adapter.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        }else if (adapter is StickerHeaderAdapter){
            adapter.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        }
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The super call runs first so ItemTouchHelper's default view reset happens before the
        // adapter's own clearing.
        super.clearView(recyclerView, viewHolder)
        // A holder and an adapter must pair up: StickerPackViewHolder goes with
        // SettingStickerAdapter, and StickerPackageViewHolder goes with StickerHeaderAdapter. Any
        // other combination is ignored.
        if (viewHolder is StickerPackViewHolder) {
            if (adapter is SettingStickerAdapter){
                adapter.onRowClear(viewHolder)
            }
        }else if (viewHolder is StickerPackageViewHolder) {
            if (adapter is StickerHeaderAdapter){
                adapter.onRowClear(viewHolder)
            }
        }
    }

    //actionState:that the action state of the item has changed
    //(such as ItemTouchHelper.ACTION_STATE_DRAG or ItemTouchHelper.ACTION_STATE_SWIPE).
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // We only want the active item
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The same holder and adapter pairing as in clearView applies here. A mismatched pair
            // is not notified.
            if (viewHolder is StickerPackViewHolder) {
                if (adapter is SettingStickerAdapter){
                    adapter.onRowSelected(viewHolder)
                }
            }else if (viewHolder is StickerPackageViewHolder) {
                if (adapter is StickerHeaderAdapter){
                    adapter.onRowSelected(viewHolder)
                }
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swiping is not enabled by the movement flags
    }

    /**
     * The methods above dispatch by concrete adapter type, so implementing only this interface
     * delivers none of these callbacks.
     */
    interface Listener {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(viewHolder: RecyclerView.ViewHolder)
        fun onRowClear(viewHolder: RecyclerView.ViewHolder)
    }
}
