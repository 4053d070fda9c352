/*
 * Binds search-result sections of users into an expandable list: headers and user rows are
 * inflated from the contacts layouts, and each row gets a click listener that debounces through
 * the handler, delay and pending runnable held here. A second list, selectedUsers, starts with the
 * same sections and is exposed as allItems. Selection changes coming from a room are written into
 * matching users of the shown sections and, when the match is in the last section, into that
 * second list.
 */
package app.chatroom.selection

import adapters.ExpandableAdapter
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.SearchUserResult
import app.contacts.ui2.CollapsibleHeaderHolder
import app.contacts.ui2.ContactRowHolder
import app.viewholder.ClickableViewHolder
import app.viewholder.SimpleViewHolder
import com.snocko.goochat.R
import app.databinding.ItemRowBinding
import app.databinding.MediaCardBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import app.chat.Expandable
import tasks.UserSelectRunnable
import java.util.ArrayList

class UserListAdapter(
    private val context: FragmentActivity,
    private val users: ArrayList<SearchUserResult>,
    private val mode : ShareMessagesActivity.Mode,
    private val SIZE : Int,
) : ExpandableAdapter(users)  {
    /**
     * Main-looper handler, so the posted selection runnables run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val  delayMillis: Long = 100
    /**
     * Shared by every UserClickListener created for this adapter; holding the last posted runnable
     * lets the next click cancel it.
     */
    var pendingRunnable: UserSelectRunnable? = null

    var avatar : String? = null

    var onUserChecked: ((User, Boolean) -> Unit)? = null

    var onHeaderClick: ((Int) -> Unit)? = null

    /**
     * A snapshot of the section list taken at construction: adding or removing sections in users
     * afterwards does not change it.
     */
    private val selectedUsers = arrayListOf<SearchUserResult>().apply { addAll(users) }

    /** The sections shown (the share tab's search filters them from [allItems]) and the search text. */
    val items get() = users
    val allItems get() = selectedUsers
    var searchText: String? = null

    var selectedCount: Int = 0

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

    /**
     * Each bind replaces the row's listener with one carrying this section and childIndex, so
     * recycled rows act on the item they now show.
     */
    override fun onBindChildViewHolder(holder: SimpleViewHolder, group: Expandable<*>, childIndex: Int) {
        val model = (group as SearchUserResult).items[childIndex]
        (holder as ContactRowHolder).bindUser(
            context,
            model,
            selectable = childIndex >= ((group as SearchUserResult).items.size - 1),
            sectionType = (group as SearchUserResult).pager,
            query = avatar.orEmpty()
        )

        // Set proxy click listener
        holder.setItemClickListener(UserClickListener(expandable = group, position = childIndex, this))
    }

    override fun onBindGroupViewHolder(holder: ClickableViewHolder, flatPosition: Int, group: Expandable<*>) {
        // Only the header bound at flat position 0 is treated as the first section.
        val firstSection = flatPosition == 0
        val isLast = users.size
        notifyGroupClick(flatPosition)
        (holder as CollapsibleHeaderHolder).bindHeader(context, firstSection, (group as SearchUserResult).pager, (group as SearchUserResult).title.orEmpty())
    }


    /**
     * Refresh group header UI for collapsed groups
     */
    fun refreshGroupStates() {
        getGroups().forEachIndexed { index, group ->
            if (!isExpanded(group as Expandable<*>)) {
                // Collapsed headers get notifyItemChanged so they rebind; expanded ones are left
                // as they are.
                notifyItemChanged(expandableList.flatPositionOf(index)) // Refresh only collapsed group rows
            }
        }
    }

    /**
     * Update a user’s selection state in both lists and notify UI
     */
    fun updateUserSelection(room: Room) {
        // Users are matched by id against room.userInfo; only a match in the last section updates
        // selectedUsers, notifies and returns, while earlier matches set isSelected and notify.
        users.forEachIndexed { groupIndex, group ->
            for (user: User in group.items) {
                // A null room.userInfo gives a null id, so a user then matches only if its own id
                // is null.
                if (user.id == room.userInfo?.id) {
                    user.isSelected = room.isSelected
                    // With 3 sections the threshold is index 2; a user found in both sections 0
                    // and 2 triggers two data-set refreshes.
                    if (groupIndex >= users.size - 1) {
                        updateUserSelectionInCopy(user)
                        notifyDataSetChanged()
                        return
                    }
                    notifyDataSetChanged()
                    break
                }
            }
        }
    }

    // Helper to update in the copy list
    fun updateUserSelectionInCopy(user: User) {
        // Marks users with the same id in the copied sections, taking at most the first hit in
        // each section.
        selectedUsers.forEachIndexed { groupIndex, group ->
            for (u: User in group.items) {
                if (u.id == user.id) {
                    u.isSelected = user.isSelected
                    if (groupIndex >= selectedUsers.size - 1) {
                        return
                    }
                    break
                }
            }
        }
    }
}
