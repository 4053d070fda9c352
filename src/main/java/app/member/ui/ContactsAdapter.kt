/*
 * Shows a sectioned, collapsible contact list in a RecyclerView, with header rows for view types
 * 3, 4, 8 and 9, contact rows for type 10, and an empty view for any other type. `items` is what
 * is on screen, while `filteredItems` keeps every row, including the rows of collapsed sections,
 * so a section can be refilled when it is expanded again. Pages arrive through insertItems and the
 * loading row through toggleLoading. `itemsByParent` is regrouped when section rows are added to
 * or removed from `items`, so ContactsScrollListener can measure how far the user is from a
 * section's end. Selection goes out through onSelectionChanged and comes back through
 * updateSelection.
 */
package app.member.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.contacts.ui2.ContactRowHolder
import app.contacts4.ContactHeaderViewHolder
import app.contacts.model.ContactsSection
import app.chat.ContactsListItem
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share_contacts.adapters.IShareContactCounts
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsListListener
import app.ui.ViewHelper
import app.chat.viewholder.EmptyViewHolder
import app.callback.ImageUtils

class ContactsAdapter(
    val context: Context,
    items: ArrayList<ContactsListItem<IContactsItemCover>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the constructor's list itself, not a copy; every adapter position indexes into it, and
     * the rows of collapsed sections are removed from it.
     */
    val items: MutableList<ContactsListItem<IContactsItemCover>> = items
    var recyclerView: RecyclerView? = null
    var listener: OnContactsListListener? = null

    /**
     * While true, ContactsScrollListener sends no page request.
     */
    var loading: Boolean = false
    /**
     * Becomes true after the first insertItems call; from then on, a page whose section is not yet
     * in a list is appended at the end instead of placed at position 0.
     */
    var headerAdded = false

    /**
     * When true, the scroll listener stops requesting pages for sections whose last row has a
     * subType other than 3; showOaFlag does the same for subType 3.
     */
    var showContactsFlag: Boolean = false
    var showOaFlag: Boolean = false


    var selectionCounter: IShareContactCounts? = null
    /**
     * Receives the user, the toggled selection value and the user's isOa flag; the adapter changes
     * no state itself until updateSelection is called.
     */
    var onSelectionChanged: ((User, Boolean, Boolean) -> Unit)? = null

    var searchKeyword: String? = null
    /**
     * Expanded state per section key; insertItems and the header binding treat a missing key as
     * expanded, and a header's first bind stores true for its section.
     */
    val expandedStates = hashMapOf<Int?, Boolean>()
    /**
     * Full data, including rows hidden by collapsing; expanding a section copies its rows back
     * from here into items.
     */
    var filteredItems = mutableListOf<ContactsListItem<IContactsItemCover>>()
    /**
     * items grouped by parentType in list order, rebuilt whenever section rows are added to or
     * removed from items; the scroll listener looks up a row's place within its section here.
     */
    var itemsByParent = linkedMapOf<Int?, List<ContactsListItem<IContactsItemCover>>>()

    val pagingEnabled = true
    val pageSize = 10
    /**
     * Highest first-visible position the scroll listener has seen.
     */
    var maxVisiblePosition = -1
    val scrollListener = ContactsScrollListener(this)

    /**
     * Adds one page of rows, taking parentType from the first row only, after the last row of that
     * section in each list. Example: with items [header A, A1, A2, header B], a page for A gets
     * index 3 and lands between A2 and header B.
     */
    fun insertItems(newItems: List<ContactsListItem<IContactsItemCover>>) {
        val parentType = newItems.firstOrNull()?.parentType

        // 1. Insert into full list
        val insertIndex = items.indexOfLast { it.parentType == parentType }.let {
            when {
                it != -1 -> it + 1
                headerAdded -> items.size
                else -> 0
            }
        }

        // The page reaches the screen only if its section is not collapsed; filteredItems receives
        // it in every case, so expanding the section later shows it.
        val isExpanded = expandedStates[parentType] != false
        if (isExpanded) {
            items.addAll(insertIndex, newItems)
            itemsByParent = LinkedHashMap(items.groupBy { it.parentType }.toMutableMap())
            notifyItemRangeInserted(insertIndex, newItems.size)
        }

        // 2. Insert into filtered list
        val filteredIndex = filteredItems.indexOfLast { it.parentType == parentType }.let {
            when {
                it != -1 -> it + 1
                headerAdded -> filteredItems.size
                else -> 0
            }
        }
        filteredItems.addAll(filteredIndex, newItems)
        headerAdded = true
    }

    fun toggleLoading(show: Boolean) {
        if (show) {
            // The loading row is appended at the very end of items.
            items.add(ContactsListItem.Loading(null))
            notifyItemInserted(items.size - 1)
        } else {
            // Removes only the last loading row; if there is none, nothing changes.
            val loadingItem = items.lastOrNull { it: ContactsListItem<IContactsItemCover> ->
                it is ContactsListItem.Loading
            }
            loadingItem?.let {
                val index = items.indexOf(it)
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    /**
     * Copies the user's isSelected onto every row whose contactsId equals user.id; only rows in
     * items are redrawn, because filteredItems is not on screen.
     */
    fun updateSelection(user: User) {
        items.indices.filter { items[it].data?.contactsId == user.id }.forEach {
            items[it].data?.contactsUser?.let { contactsUser ->
                contactsUser.isSelected = user.isSelected
            }
            notifyItemChanged(it)
        }

        filteredItems.indices.filter { filteredItems[it].data?.contactsId == user.id }.forEach {
            filteredItems[it].data?.contactsUser?.let { contactsUser ->
                contactsUser.isSelected = user.isSelected
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Out-of-range positions map to -1, which onCreateViewHolder turns into an empty view.
     */
    override fun getItemViewType(i: Int): Int =
        items.getOrNull(i)?.type ?: -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is ContactRowHolder -> {
                val item = items[i] as ContactsListItem.ItemDetail
                val holder = holder as ContactRowHolder
                val isLast = i >= items.size - 1
                val query = searchKeyword
                val binding = holder.binding
                // Views are reset on every bind because holders are reused for different contacts.
                binding.background.visibility = View.GONE
                val cover = item.data
                binding.tvMaxNumEt.text = cover?.displayName
                // With a search keyword set, the plain name is replaced by a version that has the
                // keyword highlighted.
                if (query != null) {
                    binding.tvMaxNumEt.text = ViewHelper.highlightText(context, cover?.displayName ?: "", query)
                }
                binding.ivEditTextChange.visibility = View.GONE
                binding.tvChooseText.visibility = View.GONE
                binding.ivEditTextRemove.visibility = View.GONE
                // Only the last contact row of the list shows the bottom space
                binding.background.visibility =
                    if (isLast && item.type == 10) View.VISIBLE else View.GONE
                binding.buttonEditImgGallery.visibility = View.VISIBLE
                binding.layoutEmojiEt.visibility = View.VISIBLE
                binding.layoutEditText.visibility = View.GONE
                val contactsUser = cover?.contactsUser
                if (contactsUser != null) {
                    val statusMessage = contactsUser.statusMessage
                    binding.tvMaxNumEtGallery.text = statusMessage
                    // An empty status message hides its line.
                    binding.tvMaxNumEtGallery.visibility = if (statusMessage.length > 0) View.VISIBLE else View.GONE
                    ImageUtils.loadImage(binding.ivEletterLogoGallery, contactsUser.avatars?.source ?: "")
                    if (contactsUser.isOa == true) {
                        binding.ivEditTextRemove.visibility = View.VISIBLE
                    }
                    binding.ivEletterUncheckGallery.setImageResource(
                        if (contactsUser.isSelected) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox
                    )
                }
                // The click reports the opposite of the current isSelected; the checkbox image
                // changes only after updateSelection writes the new value and the row is rebound.
                holder.setItemClickListener {
                    val user = item.data?.contactsUser
                    if (user != null) {
                        onSelectionChanged?.invoke(user, !user.isSelected, user.isOa == true)
                    }
                }
            }

            is ContactHeaderViewHolder -> {
                val item = items[i] as ContactsListItem.ParentItem
                val parent = item.parentType
                // The first bind of a section records it as expanded, so later toggles find the
                // key.
                if (parent !in expandedStates) {
                    expandedStates[parent] = true
                }
                val isFirst = i == 0

                ContactHeaderViewHolder.bindHeader(holder,
                    context = context,
                    isSubTitle = item.type == parent,
                    type = item.type,
                    title = ContactsSection.SectionTitles.fromType(parent).text,
                    count = item.itemCount,
                    isExpanded = expandedStates[parent] ?: true,
                    isArrow = true
                )


                // Toggles a section. The holder's expand or collapse is chosen from the state
                // before it is flipped at the end.
                holder.onExpand = { parentId ->
                    val isExpanded = expandedStates[parentId] == true
                    if (isExpanded) holder.expand()
                    else {
                        holder.collapse()
                    }


                    if (filteredItems.isEmpty()) {
                        // If no page has filled filteredItems, the current rows become the source
                        // for re-expanding.
                        filteredItems = items.toMutableList()
                    }

                    val isCurrentlyExpanded = expandedStates[parentId] ?: true
                    if (!isCurrentlyExpanded) {
                        //expanded setup
                        val filteredData = filteredItems.filter { it.parentType == parentId&& it.type != parentId }
                        // Find where to insert
                        val insertPosition = items.indexOfFirst { it.parentType == parentId } + 1
                        // The section's rows, excluding its header (whose type equals the key), go
                        // back right after the section's first row. Example: with the header for
                        // key 4 at position 5 and 12 stored rows, the rows refill positions 6 to
                        // 17.
                        items.addAll(insertPosition, filteredData)
                        itemsByParent = LinkedHashMap(items.groupBy { it.parentType }.toMutableMap())
                        notifyItemRangeInserted(insertPosition, filteredData.size)
                    } else {
                        // collapsed setup
                        val removedAt = items.mapIndexedNotNull { index, it ->
                            index.takeIf { _ -> it.parentType == parentId && it.type != parentId }
                        }
                        // Collapsing removes every non-header row of the section, and the removal
                        // is announced as one range that starts at the first removed position and
                        // spans the number of rows removed.
                        items.removeIf { it.parentType == parentId && it.type != parentId }
                        itemsByParent = LinkedHashMap(items.groupBy { it.parentType }.toMutableMap())
                        if (removedAt.isNotEmpty()) {
                            notifyItemRangeRemoved(removedAt.first(), removedAt.size)
                        }
                    }
                    if (parentId in expandedStates) {
                        // Flips the stored state only for keys that are already present.
                        expandedStates[parentId] = expandedStates[parentId]?.not() == true
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            // Types 3, 4, 8 and 9 are section headers and type 10 is a contact row; every other
            // type, including -1, gets a bare View.
            3, 8, 4, 9 -> {
                ContactHeaderViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.item_contacts_section, parent, false)
                )
            }
            10 -> {
                ContactRowHolder(
                    DataBindingUtil.inflate(inflater, R.layout.item_contacts, parent, false)
                )
            }
            else -> EmptyViewHolder(View(parent.context))
        }
    }

}
