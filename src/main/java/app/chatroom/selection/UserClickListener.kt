/*
 * Debounces taps on user rows of a search-result section through the adapter's shared handler and
 * pending runnable, so only the latest tap within the delay fires.
 */
package app.chatroom.selection

import android.view.View
import app.chat.SearchUserResult
import gochat.thai.app.data.entity.realm.User
import app.chat.Expandable
import tasks.UserSelectRunnable

class UserClickListener(
    private val expandable: Expandable<*>,
    private val position: Int,
    private val adapter : UserListAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item: User = (expandable as SearchUserResult).items[position]
        // Cancel any pending click
        adapter.pendingRunnable?.let { adapter.handler.removeCallbacks(it) }
        // Post new pending click
        adapter.pendingRunnable = UserSelectRunnable(adapter, item, expandable)

        // Example: taps at 0 and 60 ms leave one runnable, which runs at 160 ms.
        adapter.handler.postDelayed(adapter.pendingRunnable!!, adapter.delayMillis)
    }

}
