package tasks

import app.chat.Expandable
import app.chat.SearchUserResult
import app.chatroom.selection.UserListAdapter
import gochat.thai.app.data.entity.realm.User

/**
 * Toggles the selection of a user in every section that lists it, as the room and group lists do
 * (SelectGroupRunnable): at most ten picks; a pick past the cap only reports the count.
 */
class UserSelectRunnable(
    private val adapter: UserListAdapter,
    private val user: User,
    private val item: Expandable<*>
) : Runnable {

    override fun run() {
        if (adapter.selectedCount >= 10 && !user.isSelected) {
            adapter.onHeaderClick?.invoke(adapter.selectedCount)
            return
        }
        // Flipped first: the copies in the other sections take this new state.
        user.isSelected = !user.isSelected
        val section = item as SearchUserResult
        adapter.getExpandables().filter { it != section }.forEach { other ->
            // Users count as the same when their ids match.
            other.items.filterIsInstance<User>().filter { it.id == user.id }.forEach { it.isSelected = user.isSelected }
        }
        adapter.updateUserSelectionInCopy(user)
        adapter.notifyDataSetChanged()
        adapter.onUserChecked?.invoke(user, user.isSelected)
    }
}
