package app.contacts.group

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerToolbarBinding
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity

/**
 * Adapter observer for the pending list: while the layout manager reports
 * position 0, the list is moved back to position 0.
 */
class GroupPendingScrollObserver(private val activity: GroupPendingActivity) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val b = activity.binding
        val manager = b.recyclerView.layoutManager as LinearLayoutManager
        // Jumps back only when the list is already at the top, so a user who has scrolled down
        // keeps their place when items change.
        if (manager.findFirstVisibleItemPosition() == 0) {
            b.recyclerView.scrollToPosition(0)
        }
    }
}
