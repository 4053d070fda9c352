package app.chat.share2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.RoomSelection

/**
 * The tap on one row of the share dialog's list: hands the row's room and its current position
 * (read at tap time, so a moved row reports where it is now) to the adapter's item click.
 */
class ShareContactClickListener(
    private val listener: (RoomSelection, Int) -> Unit,
    private val room: RoomSelection,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener(room, holder.bindingAdapterPosition)
    }
}
