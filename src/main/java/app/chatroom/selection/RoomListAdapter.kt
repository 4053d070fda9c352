package app.chatroom.selection

import adapters.ExpandableAdapter
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.RoomSection
import app.contacts.ui2.CollapsibleHeaderHolder
import app.contacts.ui2.ContactRowHolder
import app.viewholder.ClickableViewHolder
import app.viewholder.SimpleViewHolder
import com.snocko.goochat.R
import app.databinding.ItemRowBinding
import app.databinding.MediaCardBinding
import gochat.thai.app.data.entity.realm.Room
import app.chat.Expandable
import java.util.ArrayList

/**
 * Expandable list of RoomSection groups with room rows; taps are debounced through handler,
 * pendingRunnable and delayMillis, which RoomClickListener uses.
 */
class RoomListAdapter(
    private val context: FragmentActivity,
    private val groups: ArrayList<RoomSection>
) : ExpandableAdapter(groups)  {

    var pendingRunnable: SelectGroupRunnable? = null
     /**
      * Main-looper handler, so posted selections run on the UI thread, where the adapter may be
      * notified.
      */
     val handler = Handler(Looper.getMainLooper())
    val  delayMillis: Long = 100

    var avatar : String? = null

    @JvmField var onRoomChecked: ((Room, Boolean) -> Unit)? = null

    @JvmField var onHeaderClick: ((Int) -> Unit)? = null

    // Copy of the groups whose selection state is kept in sync
    val groupsCopy = arrayListOf<RoomSection>().apply { addAll(groups) }

    /** The sections shown (the share tab's search filters them from [allItems]) and the search text. */
    val items get() = groups
    val allItems get() = groupsCopy
    var searchText: String? = null

    @JvmField var selectedCount: Int = 0

    override fun onCreateChildViewHolder(parent: RecyclerView): SimpleViewHolder {
        val binding = DataBindingUtil.inflate<MediaCardBinding>(
            LayoutInflater.from(context),
            R.layout.item_contacts,
            parent,
            false,
            null
        )
        return ContactRowHolder(binding)
    }

    override fun onCreateGroupViewHolder(parent: RecyclerView): ClickableViewHolder {
        val binding = DataBindingUtil.inflate<ItemRowBinding>(
            LayoutInflater.from(context),
            R.layout.item_contacts_section,
            parent,
            false,
            null
        )

        return CollapsibleHeaderHolder(binding)
    }

    override fun onBindChildViewHolder(holder: SimpleViewHolder, group: Expandable<*>, childIndex: Int) {
        // isLast is true only for the final child of the section; with 3 items, only index 2.
        val model = (group as RoomSection).items[childIndex]
        (holder as ContactRowHolder).bindRoom(
            context,
            model,
            selectable = childIndex >= ((group as RoomSection).items.size - 1),
            sectionType = (group as RoomSection).filter,
            query = searchText.orEmpty()
        )

        // Set proxy click listener
        holder.setItemClickListener(RoomClickListener(expandable = group, position = childIndex, this))
    }

    override fun onBindGroupViewHolder(holder: ClickableViewHolder, flatPosition: Int, group: Expandable<*>) {
        // Only the header at flat position 0 is bound as the first section.
        val firstSection = flatPosition == 0
        val isLast = groups.size
        notifyGroupClick(flatPosition)

        (holder as CollapsibleHeaderHolder).bindHeader(context, firstSection, (group as RoomSection).filter, (group as RoomSection).title.orEmpty())
    }


    /**
     * Refresh group header UI for collapsed groups
     */
    fun refreshGroupStates() {
        // Headers are notified by flat adapter position, not by group index, so each index goes
        // through flatPositionOf.
        getGroups().forEachIndexed { index, group ->
            if (!isExpanded(group as Expandable<*>)) {
                notifyItemChanged(expandableList.flatPositionOf(index)) // Refresh only collapsed group rows
            }
        }
    }

    /**
     * Update a room’s selection state in both lists and notify UI
     */
    fun updateRoomSelection(room: Room) {
        // A match in the last section copies the flag into groupsCopy, notifies and returns;
        // a match in an earlier section sets isSelected and moves on to the next section, and the
        // copy is updated and the UI notified after the loop.
        groups.forEachIndexed { groupIndex, group ->
            for (r in group.items) {
                if (r.sessionId == room.sessionId) {
                    r.isSelected = room.isSelected
                    if (groupIndex >= groups.size - 1) {
                        updateRoomSelectionInCopy(room)
                        notifyDataSetChanged()
                        return
                    }
                    break
                }
            }
        }
        updateRoomSelectionInCopy(room)
        notifyDataSetChanged()
    }

    // Helper to update in the copy list
    fun updateRoomSelectionInCopy(room: Room) {
        groupsCopy.forEachIndexed { groupIndex, group ->
            for (r in group.items) {
                if (r.sessionId == room.sessionId) {
                    r.isSelected = room.isSelected
                    if (groupIndex >= groupsCopy.size - 1) {
                        return
                    }
                    break
                }
            }
        }
    }
}
