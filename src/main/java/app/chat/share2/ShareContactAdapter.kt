/*
 * Binds each RoomSelection in items to an AvatarBinding row. A tap goes through a
 * ShareContactClickListener built from a ShareContactItemClick, the item and its holder, and the
 * ShareContactItemClick flips the selection, redraws the row and reports to onSelectionChanged.
 * Callers fill items directly and must notify the adapter themselves.
 */
package app.chat.share2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.loadImageWithErrorPlaceholder
import app.callback.loadImageWithPlaceholder
import app.chat.RoomSelection
import app.databinding.AvatarBinding
import app.storage.UiText2
import com.snocko.goochat.R
import model.SessionType

/**
 * Adapter for the share dialog's room/contact list.
 *
 * Displays selectable rooms as tappable items with avatar + name, and non-selectable
 * items as a share placeholder. Selected items show a badge. Maintains an internal
 * items list and provides access to selected items via getSelectedItems().
 */
class ShareContactAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ShareContactItemClick calls this with the item and its position even when the item is not
     * selectable and so was not toggled.
     */
    var onSelectionChanged: ((RoomSelection, Int) -> Unit)? = null
    val items: ArrayList<RoomSelection> = ArrayList()

    /**
     * Builds a new list from the current isSelected flags on each call, so changing the result
     * does not change items.
     */
    fun getSelectedItems(): ArrayList<RoomSelection> {
        return items.filter { it.isSelected } as ArrayList<RoomSelection>
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShareContactViewHolder) {
            val room = items[position]
            // A fresh click callback is made on every bind; it holds only this adapter, so
            // onSelectionChanged is read at tap time.
            val listener = ShareContactItemClick(this)
            if (room.isSelectable) {
                // One-to-one chats show the other user's avatar; every other session type shows
                // the group thumbnail with an error placeholder.
                if (room.room?.sessionType == SessionType.CHAT) {
                    // When the avatar is null, toString hands the text "null" to the loader.
                    holder.binding.ivAvatar.loadImageWithPlaceholder(room.room?.user?.avatar.toString())
                } else {
                    holder.binding.ivAvatar.loadImageWithErrorPlaceholder(room.room?.groupAvatar?.thumbnail.toString())
                }
                holder.binding.label.text = room.room?.getDisplayRoom()
            } else {
                // A non-selectable item is drawn as the share entry, with a localized label looked
                // up by tag and default string resource.
                holder.binding.ivAvatar.setImageResource(R.drawable.ic_share)
                holder.binding.label.text =
                    UiText2.getInstance().getString(R.string.tag_share_in_out_007, R.string.def_share_in_out_007)
            }
            // Visibility is set in both branches so a recycled row never keeps the badge of the
            // item it showed before.
            holder.binding.ivSelect.visibility = if (room.isSelected) View.VISIBLE else View.GONE
            holder.binding.frame.setOnClickListener(ShareContactClickListener(listener, room, holder))
        }
    }

    /**
     * Every row uses the same layout; viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AvatarBinding>(
            LayoutInflater.from(context),
            R.layout.item_select_share,
            parent,
            false
        )
        return ShareContactViewHolder(binding!!)
    }

    class ShareContactViewHolder(val binding: AvatarBinding) : RecyclerView.ViewHolder(binding.root)
}
