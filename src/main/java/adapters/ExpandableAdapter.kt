package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.Expandable
import app.dragdrop.ItemSelectionChecker
import app.viewholder.ClickableViewHolder
import app.viewholder.SimpleViewHolder

/**
 * A list of titled sections: each section shows a header row followed, while it is expanded, by
 * one row per item. Every section starts expanded; a tap on a header collapses or expands it.
 */
abstract class ExpandableAdapter(groups: List<Expandable<*>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemSelectionChecker {

    val expandableList = ExpandableList(groups)

    abstract fun onCreateGroupViewHolder(parent: RecyclerView): ClickableViewHolder

    abstract fun onCreateChildViewHolder(parent: RecyclerView): SimpleViewHolder

    abstract fun onBindGroupViewHolder(holder: ClickableViewHolder, flatPosition: Int, group: Expandable<*>)

    abstract fun onBindChildViewHolder(holder: SimpleViewHolder, group: Expandable<*>, childIndex: Int)

    fun getGroups(): List<Expandable<*>> = expandableList.groups

    fun getExpandables(): List<Expandable<*>> = expandableList.groups

    /**
     * The sections were replaced in place (the share tabs' search refills them): each section of
     * the new list starts expanded. Callers notify the change themselves.
     */
    fun onItemsFiltered() = expandableList.resetExpanded()

    fun isExpanded(group: Expandable<*>): Boolean = expandableList.isExpanded(expandableList.groups.indexOf(group))

    /** The header being bound; [notifyGroupClick] hands its taps to this adapter. */
    private var boundGroupHolder: ClickableViewHolder? = null

    /**
     * Called from [onBindGroupViewHolder]: the header at [flatPosition] then toggles its section
     * when tapped. Headers bound without it take no taps.
     */
    fun notifyGroupClick(flatPosition: Int) {
        val holder = boundGroupHolder ?: return
        if (holder.bindingAdapterPosition == flatPosition || holder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
            holder.listener = this
        }
    }

    /** A header tap: collapses an expanded section or expands a collapsed one. */
    override fun isSelectable(itemPosition: Int): Boolean {
        if (itemPosition !in 0 until itemCount) return false
        val position = expandableList.positionOf(itemPosition)
        if (position.childIndex >= 0) return false
        val groupIndex = position.groupIndex
        val childCount = expandableList.groups[groupIndex].items.size
        val expanded = !expandableList.isExpanded(groupIndex)
        expandableList.expanded[groupIndex] = expanded
        // The header stays; only its rows come or go.
        notifyItemChanged(itemPosition)
        if (childCount > 0) {
            if (expanded) notifyItemRangeInserted(itemPosition + 1, childCount)
            else notifyItemRangeRemoved(itemPosition + 1, childCount)
        }
        return expanded
    }

    override fun getItemCount(): Int = expandableList.visibleCount()

    override fun getItemViewType(position: Int): Int =
        if (expandableList.positionOf(position).childIndex < 0) GROUP else CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == GROUP) onCreateGroupViewHolder(parent as RecyclerView)
        else onCreateChildViewHolder(parent as RecyclerView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val flat = expandableList.positionOf(position)
        val group = expandableList.groups[flat.groupIndex]
        if (flat.childIndex < 0) {
            holder as ClickableViewHolder
            // A recycled header keeps no listener from its previous section.
            holder.listener = null
            boundGroupHolder = holder
            onBindGroupViewHolder(holder, position, group)
            boundGroupHolder = null
        } else {
            onBindChildViewHolder(holder as SimpleViewHolder, group, flat.childIndex)
        }
    }

    /**
     * The sections and which of them are expanded; translates between adapter positions and
     * (section, row) pairs. A header has childIndex -1.
     */
    class ExpandableList(val groups: List<Expandable<*>>) {
        var expanded = BooleanArray(groups.size) { true }

        /** Every section expanded again, one flag per section the list holds now. */
        fun resetExpanded() {
            expanded = BooleanArray(groups.size) { true }
        }

        class Position(val groupIndex: Int, val childIndex: Int)

        fun isExpanded(groupIndex: Int): Boolean = groupIndex in expanded.indices && expanded[groupIndex]

        private fun rowsOf(groupIndex: Int): Int = 1 + if (expanded[groupIndex]) groups[groupIndex].items.size else 0

        fun visibleCount(): Int = groups.indices.sumOf { rowsOf(it) }

        /** The adapter position of the header of section [groupIndex]. */
        fun flatPositionOf(groupIndex: Int): Int = (0 until groupIndex).sumOf { rowsOf(it) }

        fun positionOf(flatPosition: Int): Position {
            var start = 0
            for (index in groups.indices) {
                val rows = rowsOf(index)
                if (flatPosition < start + rows) return Position(index, flatPosition - start - 1)
                start += rows
            }
            throw IndexOutOfBoundsException("No row at $flatPosition of $start")
        }
    }

    companion object {
        const val GROUP = 1
        const val CHILD = 2
    }
}
