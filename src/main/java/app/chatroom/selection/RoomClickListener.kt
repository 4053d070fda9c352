/*
 * Row taps in the section adapter are debounced through state the adapter shares: a click cancels
 * whatever runnable is pending and schedules one for this row after delayMillis, 100 ms.
 */
package app.chatroom.selection

import android.view.View
import app.chat.RoomSection
import app.chat.Expandable

class RoomClickListener(
    private val expandable: Expandable<*>,
    private val position: Int,
    private val adapter: RoomListAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item = (expandable as RoomSection).items[position]

        // Cancel any pending click
        adapter.pendingRunnable?.let { adapter.handler.removeCallbacks(it) }

        // Post new pending click
        adapter.pendingRunnable = SelectGroupRunnable(adapter, item, expandable)
        adapter.handler.postDelayed(adapter.pendingRunnable!!, adapter.delayMillis)
    }
}
