/*
 * Shows contacts as an expandable list, with sections as groups and users as rows, and lets the
 * user pick people by tapping rows. A tap flips the user's isSelected flag. The new value is
 * copied to every row with the same id, both in the shown sections and in the saved full set. The
 * whole list is then redrawn and onSelectionChanged is told. filter rebuilds the shown sections
 * from the full set kept in filteredItems, and searchQuery is handed to every row bind.
 */
package app.clicks

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adapters.ExpandableAdapter
import app.chat.SearchUserResult
import app.contacts.ui2.CollapsibleHeaderHolder
import app.contacts.ui2.ContactRowHolder
import app.databinding.ItemRowBinding
import app.databinding.MediaCardBinding
import app.chat.Expandable
import app.model.UserSectionType
import app.viewholder.ClickableViewHolder
import app.viewholder.SimpleViewHolder
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import java.util.Locale

class ContactsAdapter(val context: Context, val items: MutableList<SearchUserResult>) : ExpandableAdapter(items) {

    var searchQuery: String? = null
    var onSelectionChanged: ((User, Boolean) -> Unit)? = null

    /**
     * Snapshot of the sections given at construction, copied into a separate list. filter always
     * rebuilds items from it, so clearing items leaves it whole, and a null or empty query brings
     * the full list back.
     */
    val filteredItems = arrayListOf<SearchUserResult>()

    init { filteredItems.addAll(items) }

    override fun onBindChildViewHolder(holder: SimpleViewHolder, item: Expandable<*>, position: Int) {
        val contactsHolder = holder as ContactRowHolder
        val expandableItem = item as SearchUserResult
        val users = expandableItem.items
        val user = users[position]
        // True only for the section's last user; with 3 users only position 2 gets true.
        val isFinal = position >= users.size - 1
        contactsHolder.bindUser(context, user, isFinal, expandableItem.pager, searchQuery.orEmpty())
        // The listener keeps the users list and position from bind time, but reads the flag at tap
        // time, so repeated taps toggle it back and forth.
        contactsHolder.setItemClickListener {
            val currentUser = users[position]
            val selected = currentUser.isSelected.not()
            currentUser.isSelected = selected
            updateSelectedUserInGroups(currentUser, expandableItem)
            onSelectionChanged?.invoke(currentUser, selected)
        }
    }

    override fun onBindGroupViewHolder(holder: ClickableViewHolder, position: Int, item: Expandable<*>) {
        val contactsHeader = holder as CollapsibleHeaderHolder
        val isFirst = position == 0
        val expandableItem = item as SearchUserResult
        // Every bind lets this header collapse and expand its section.
        notifyGroupClick(position)
        contactsHeader.bindHeader(context, isFirst, expandableItem.pager, expandableItem.title.orEmpty())
    }

    override fun onCreateChildViewHolder(parent: RecyclerView): SimpleViewHolder {
        val inflater = LayoutInflater.from(context)
        // The !! turns a null binding into an immediate exception instead of a holder built on
        // null.
        val binding = DataBindingUtil.inflate<MediaCardBinding>(inflater, R.layout.item_contacts, parent, false, null)!!
        return ContactRowHolder(binding)
    }

    override fun onCreateGroupViewHolder(parent: RecyclerView): ClickableViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemRowBinding>(inflater, R.layout.item_contacts_section, parent, false, null)!!
        return CollapsibleHeaderHolder(binding)
    }

    fun collapseEmptyGroups() {
        getGroups().forEachIndexed { index, group ->
            if (isExpanded(group).not()) {
                isSelectable(expandableList.flatPositionOf(index))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedUser(user: User) {
        // Sets the flag on the first matching row of each section in filteredItems. Only a match
        // in the last section starts a second walk over items. The list is redrawn only when that
        // walk also matches in the last section of items; every other path ends without a redraw.
        for ((index, sectionItem) in filteredItems.withIndex()) {
            for (userItem in sectionItem.items) {
                if (userItem.id == user.id) {
                    userItem.isSelected = user.isSelected
                    if (index >= filteredItems.size - 1) {
                        for ((i, sectionItem2) in items.withIndex()) {
                            for (userItem2 in sectionItem2.items) {
                                if (userItem2.id == user.id) {
                                    userItem2.isSelected = user.isSelected
                                    if (i >= items.size - 1) {
                                        notifyDataSetChanged()
                                        return
                                    }
                                    break
                                }
                            }
                        }
                        return
                    }
                    break
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedUserInGroups(user: User, liveItem: SearchUserResult?) {
        // Copies the flag onto matching users in every group except liveItem, whose row the tap
        // has already flipped. Each group is mapped to items by its position in getGroups().
        getGroups().forEach { group ->
            val found = group == liveItem
            if (found.not()) {
                val index = getGroups().indexOf(group)
                items[index].items.forEach { userItem ->
                    if (userItem.id == user.id) {
                        userItem.isSelected = user.isSelected
                    }
                }
            }
        }
        // Then makes the same copy into filteredItems, stopping at the first match in each
        // section. Both exits end in exactly one notifyDataSetChanged.
        for ((i, sectionItem) in filteredItems.withIndex()) {
            for (userItem in sectionItem.items) {
                if (userItem.id == user.id) {
                    userItem.isSelected = user.isSelected
                    if (i >= filteredItems.size - 1) {
                        notifyDataSetChanged()
                        return
                    }
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String?) {
        items.clear()
        searchQuery = query
        val x = filteredItems
        // A null or empty query restores every saved section unchanged.
        if (query == null || query.isEmpty()) {
            items.addAll(x)
        } else {
            // Matches go into one untitled section of type NONE. Name and query are both
            // lowercased with the default locale, so "an" matches "Anna" and "Dan". distinctBy
            // keeps one row per id, so a user listed in two sections shows once. With no match,
            // items stays empty.
            val x2 = SearchUserResult("", arrayListOf(), UserSectionType.NONE)
            val data = x.flatMap { it.items }
                .filter {
                    it?.userDisplayName?.lowercase(Locale.getDefault())
                        ?.contains(query.lowercase(Locale.getDefault())) == true
                }
                .distinctBy { it.id }
            if (data.isNotEmpty()) { (x2.items as MutableList<User>).addAll(data); items.add(x2) }
        }
        // Redraw first, so collapseEmptyGroups works on the rebuilt groups.
        notifyDataSetChanged()
        collapseEmptyGroups()
    }
}
