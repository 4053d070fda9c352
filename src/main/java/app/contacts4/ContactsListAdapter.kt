/*
 * Drives a RecyclerView from a list of contact rows grouped into sections, where each section
 * opens with a ParentItem header that carries a row count. Rows live in items, which is what is
 * shown, and, while a search query is set, also in backupItems, which holds the full list. Insert,
 * update and remove apply to each list that getLists returns, and only changes to items notify the
 * RecyclerView. Headers, contact rows and group rows each get their own view holder by view type,
 * and taps go to listener classes that take the adapter. attach hooks a scroll listener that asks
 * listListener for the next page near the end, and clearSearch restores the rows that applySearch
 * saved.
 */
package app.contacts4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.callback.isValidIndex
import app.chat.ContactsListItem
import app.contacts.ui2.GroupContactsCover
import app.databinding.ItemRowBinding
import app.databinding.MediaCardBinding
import app.databinding.MessageMediaBinding2
import app.chat.viewholder.EmptyViewHolder
import app.contacts.model.ContactsSection
import model.GroupPermission
import app.ui.ViewHelper
import com.snocko.goochat.R
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsItemActionListener
import gochat.thai.app.presentation.contacts.OnContactsListListener
import timber.log.Timber

/**
 * Subclasses supply getContext, which is used to inflate rows, bind headers and highlight search
 * text.
 */
abstract class ContactsListAdapter<T : IContactsItemCover>(
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A non-empty query puts the adapter in search mode: insertFiltered shows only matching rows,
     * getLists also returns backupItems, and contact names are highlighted.
     */
    var searchQuery: String? = null

    /**
     * While true, the scroll listener requests no further pages.
     */
    var searching = false
    /**
     * Set to true only by setItems.
     */
    var dataLoaded = false

    var recyclerView: RecyclerView? = null
    @JvmField
    var itemActionListener: OnContactsItemActionListener? = null
    var listListener: OnContactsListListener? = null
    @JvmField
    var onItemSelected: ((IContactsItemCover) -> Unit)? = null

    @JvmField
    val items = ArrayList<ContactsListItem<T>>()
    /**
     * Holds the unfiltered rows during search; applySearch replaces it with a copy of items, and
     * clearSearch copies it back and empties it.
     */
    var backupItems = ArrayList<ContactsListItem<T>>()

    /** Whether the first full list has been set; the rows themselves. */
    val isListReady: Boolean get() = dataLoaded
    val data: ArrayList<ContactsListItem<T>> get() = items

    /**
     * Keyed by section type. onBindViewHolder records each header's type as expanded the first
     * time it binds, and sectionTypes uses these keys as the section list once any exist.
     */
    val expandedTypes = HashMap<Int, Boolean>()
    private val autoLoadEnabled = true
    /**
     * While false, the scroll listener may request another page, and insertItem skips rows that
     * fall at the end of a list of 100 or more.
     */
    var allLoaded = true
    /**
     * Highest first-visible position seen while scrolling; it only grows.
     */
    var maxFirstVisible = -1
    private val scrollListener = ScrollListener()

    /**
     * The size is read before clearing so that the removal range covers every old row; an empty
     * list gives a zero-length range.
     */
    fun clearItems() {
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * New rows are appended after the current last row, so the range starts at the old size; for
     * example, 5 rows plus 3 gives positions 5 to 7.
     */
    fun addAllItems(data: ArrayList<ContactsListItem<T>>) {
        if (data.isNotEmpty()) {
            val pos = items.size
            val size = data.size
            items.addAll(data)
            notifyItemRangeInserted(pos, size)
        }
    }

    /**
     * The listener is first removed from the previous view so that one adapter does not track two
     * lists. Removing it from the new view as well keeps a repeated attach to the same view from
     * adding it twice. Passing null detaches.
     */
    fun attach(recyclerView: RecyclerView?, listener: OnContactsListListener?) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        listListener = listener

        recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * A list whose first row is the Loading footer counts as empty, which is the state beginSearch
     * leaves after applySearch clears items.
     */
    fun isListEmpty() = items.isEmpty() || items.firstOrNull() is ContactsListItem.Loading


    fun beginSearch() {
        searching = true
        updateFooter(true)
    }

    fun endSearch() {
        searching = false
        updateFooter(false)
    }

    /**
     * Removes every row whose parentType matches, the header included, so the whole section
     * disappears.
     */
    fun removeSectionItems(type: Int, dataList: MutableList<ContactsListItem<T>>) {
        // One entry is kept per row, holding the row's index or null where the parentType differs.
        val recyclerListAdapterIndexCopies = ArrayList<Int?>(dataList.size)
        dataList.forEachIndexed { index, recyclerListAdapterItem ->
            recyclerListAdapterIndexCopies.add(if (recyclerListAdapterItem.parentType == type) index else null)
        }
        // remove from the end so the remaining indices stay valid
        recyclerListAdapterIndexCopies.filterNotNull().toHashSet().sorted().reversed().forEach { pos ->
            if (isValidIndex(pos, dataList)) {
                dataList.removeAt(pos)
                if (dataList == items) notifyItemRemoved(pos)
            }
        }
    }

    /**
     * Rows are matched by contactsId, and the first match in each list is removed. Any section
     * whose row count drops to zero is then removed with its header; sections 1 and 2 count rows
     * of type 11, and all others count type 10. If a row went, the section header is set to the
     * count stored in that list's header minus one.
     */
    fun removeItem(item: ContactsListItem<T>) {
        getLists().forEach { list ->
            var isChanged = false
            list.indexOfFirst { it.data?.contactsId == item.data?.contactsId }.let { i ->
                if (isValidIndex(i, list)) {
                    list.removeAt(i)
                    if (list == items) notifyItemRemoved(i)
                    isChanged = true
                }
            }
            sectionTypes().forEach {
                if (ContactsListAdapter.countItems(it, if (it == 1 || it == 2) 11 else 10, list) <= 0) {
                    removeSectionItems(it, list)
                }
            }
            // This check looks at items even on the pass that handles backupItems.
            if (items.isEmpty()) {
                listListener?.onContactEmpty()
            } else {
                if (isChanged) updateSectionCount(
                    dataList = list,
                    itemCount = (sectionCountIn(item.parentType, list) - 1),
                    type = item.parentType,
                    subType = item.type
                )
            }
        }
    }

    /**
     * Unlike setItems, this leaves backupItems and dataLoaded untouched.
     */
    fun replaceItems(items: List<ContactsListItem<T>>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Both lists receive the same rows, so backupItems already holds the full list when a search
     * starts.
     */
    fun setItems(items: List<ContactsListItem<T>>) {
        backupItems.clear()
        backupItems.addAll(items)
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
        dataLoaded = true
    }

    /**
     * Every row sharing the item's contactsId is handled in each list. The row is replaced in
     * place if its sortName is unchanged, if no slot is found, or if the slot equals its current
     * position. Otherwise it is removed and reinserted at the new slot.
     */
    fun updateItem(item: ContactsListItem<T>) {
        getLists().forEach { list ->
            val items2 = list.filter { it.data?.contactsId == item.data?.contactsId }
            items2.forEach {
                val pos = list.indexOf(it)
                // The slot is sought among rows of the item's subType, as the favorites page inserts them. The
                // current row still occupies pos, so a slot after it shifts down by one once it is removed.
                val newPos = findInsertIndex(list, item, true).let { if (pos in 0 until it) it - 1 else it }
                if (pos == newPos || newPos < 0 || it.data?.sortName == item.data?.sortName) {
                    list[pos] = item
                    if (list == items) notifyItemChanged(pos)
                } else {
                    if (pos >= 0) {
                        list.removeAt(pos)
                        if (list == items) notifyItemRemoved(pos)
                    }
                    if (newPos >= 0) {
                        list.add(newPos, item)
                        if (list == items) notifyItemInserted(newPos)
                    }
                }
            }
        }
    }

    /**
     * With no query the row goes straight into items. During a search it enters items only if its
     * sortName contains the query, matched case-sensitively. It always enters backupItems, so it
     * is present after clearSearch.
     */
    fun insertFiltered(recyclerListAdapterItem: ContactsListItem<T>, isSetup: Boolean) {
        val query = searchQuery
        if (query.isNullOrEmpty()) {
            insertItem(items, recyclerListAdapterItem, isSetup)
        } else {
            if (recyclerListAdapterItem.data?.sortName?.let {
                    it.contains(searchQuery ?: "", false)
                } == true) {
                insertItem(items, recyclerListAdapterItem, isSetup)
            }
            insertItem(backupItems, recyclerListAdapterItem, isSetup)
        }
    }

    /**
     * Puts the row at the index from findInsertIndex. If the list is empty or the row's section
     * has no header yet, a new ParentItem header is added at that index, followed by the row.
     * Otherwise the header count is raised by one before the row is added. A negative index drops
     * the row.
     */
    fun insertItem(
        dataList: MutableList<ContactsListItem<T>>, recyclerListAdapterItem: ContactsListItem<T>, isSetup: Boolean
    ) {
        val type: Int = recyclerListAdapterItem.parentType
        val itemType: Int = recyclerListAdapterItem.type
        val insertIndex = findInsertIndex(dataList, recyclerListAdapterItem, isSetup)
        // Lists of 100 or more rows skip a row whose slot is the last position or beyond, unless
        // allLoaded is true.
        if (dataList.isEmpty() || dataList.size < 100 || insertIndex < dataList.size - 1 || allLoaded) {
            val v = recyclerView
            // The cast needs attach to have set a RecyclerView with a LinearLayoutManager.
            val lm = v?.layoutManager as LinearLayoutManager
            // The first visible position plus the child count gives one past the last visible row;
            // for example, first 10 with 8 children gives 18.
            val visibleIdx_last = lm.findFirstVisibleItemPosition() + lm.childCount
            // Auto-scroll is armed when at most one row was showing or the last row of items was
            // on screen.
            val shouldAutoScrollBottom = visibleIdx_last <= 1 || visibleIdx_last == items.size
            val listWasEmpty = dataList.isEmpty()
            val sectionItemIndexNull = dataList.firstOrNull { it.parentType == type } == null

            if (insertIndex >= 0 || listWasEmpty) {
                if (listWasEmpty || sectionItemIndexNull) {
                    // The section has no rows yet, so countItems yields 0 and the new header
                    // starts with a count of 1.
                    val itemIndex = countItems(type, itemType, dataList) + 1
                    val parentTitle: String = ContactsSection.SectionTitles.fromValue(type).text
                    @Suppress("UNCHECKED_CAST")
                    dataList.add(insertIndex, ContactsListItem.ParentItem(parentType = type, type = type, itemCount = itemIndex) as ContactsListItem<T>)
                    dataList.add(insertIndex + 1, recyclerListAdapterItem)
                    // The header sits at insertIndex and the row at insertIndex + 1, hence a range
                    // of two.
                    if (dataList == items) notifyItemRangeInserted(insertIndex, 2)
                    listListener?.onHideEmptyView()
                } else {
                    // The current count is read from the header in dataList, and the header is
                    // updated before the row is added.
                    val newCount = sectionCountIn(type, dataList) + 1
                    updateSectionCount(dataList = dataList, itemCount = newCount, type = type, subType = itemType)
                    dataList.add(insertIndex, recyclerListAdapterItem)
                    if (dataList == items) notifyItemInserted(insertIndex)
                }
                // Scrolls only when the new row ended up as the last row of items.
                if (shouldAutoScrollBottom && insertIndex == items.lastIndex) {
                    recyclerView?.layoutManager?.scrollToPosition(items.lastIndex)
                }
            }
        }
    }

    /**
     * Uses the same lookup as sectionCountIn, but always on items.
     */
    private fun getSectionCount(type: Int): Int {
        return items.firstOrNull { it.parentType == type }?.let {
            if (it is ContactsListItem.ParentItem) it.itemCount else 0
        } ?: 0
    }

    /**
     * Reads the count from the first row of the section, which is its header when the list is in
     * order. It yields 0 if that row is not a ParentItem or the section is absent.
     */
    private fun sectionCountIn(type: Int, dataList: List<ContactsListItem<T>>): Int {
        return dataList.firstOrNull { it.parentType == type }?.let {
            if (it is ContactsListItem.ParentItem) it.itemCount else 0
        } ?: 0
    }

    /**
     * During search both lists change together so that the full list stays in step with the
     * filtered one.
     */
    private fun getLists() =
        if (searchQuery.isNullOrEmpty()) arrayListOf(items) else arrayListOf(items, backupItems)

    /**
     * The header is the row whose parentType and type both equal the section type. The count is
     * itemCount when given; otherwise it counts rows of that type and subType in the list. The
     * header object is changed in place, and only a change to items notifies the view.
     */
    fun updateSectionCount(
        dataList: MutableList<ContactsListItem<T>>? = null,
        itemCount: Int? = null,
        type: Int? = null,
        subType: Int? = null
    ) {
        val targetList = dataList ?: items

        val newCount = itemCount ?: countItems(type ?: 0, subType ?: 0, targetList)

        val itemIndex = type ?: 0
        val existingItem = targetList.firstOrNull { it.parentType == itemIndex && it.type == itemIndex }
        val pos = targetList.indexOf(existingItem)

        if (existingItem is ContactsListItem.ParentItem) {
            existingItem.itemCount = newCount
        }

        if (targetList == items) notifyItemChanged(pos)
    }

    fun updateFooter(needFooter: Boolean) {
        if (needFooter) {
            // A footer is added only when none exists, so repeated beginSearch calls leave a
            // single footer.
            items.indexOfLast { it is ContactsListItem.Loading }.takeIf { it == -1 }?.let {
                items.add(ContactsListItem.Loading(null))
                notifyItemInserted(items.size - 1)
            }
        } else {
            // Removes only the last Loading row.
            val lastPos = items.indexOfLast { it is ContactsListItem.Loading }
            if (isValidIndex(lastPos, items)) {
                items.removeAt(lastPos)
                notifyItemRemoved(lastPos)
            }
        }
    }

    /**
     * Saves a copy of the shown rows as the full list, clears the screen and shows the Loading
     * footer until results are inserted.
     */
    fun applySearch(query: String?) {
        this.searchQuery = query
        backupItems = ArrayList(items)
        items.clear()
        beginSearch()
        notifyDataSetChanged()
    }

    fun clearSearch() {
        searchQuery = null
        items.clear()
        items.addAll(ArrayList(backupItems))
        backupItems.clear()
        notifyDataSetChanged()
        // beginSearch followed by endSearch leaves searching false and removes the footer that
        // beginSearch ensured.
        beginSearch()
        endSearch()
    }

    /**
     * In partial mode the slot is the first row of the same subType that isBefore places after the
     * new row. If there is none, the slot is just after the last row with a lower subType, or with
     * the same subType and a smaller sortName. In full mode the slot is the first such row
     * anywhere, or -1.
     */
    private fun findInsertIndex(
        dataList: List<ContactsListItem<T>>,
        recyclerListAdapterItem: ContactsListItem<T>,
        isPartialUpdate: Boolean
    ): Int {
        if (dataList.isEmpty()) return 0
        return if (isPartialUpdate) {
            val stageRank = recyclerListAdapterItem.data?.subType ?: 0
            // For example, with rows Ann, Bob and Dan of one subType and a new row Cat, the first
            // row that sorts after Cat is Dan, so Cat takes Dan's index.
            val firstGreaterEqualIdx = dataList.indexOfFirst { item ->
                item.data?.subType == stageRank && isBefore(item, recyclerListAdapterItem)
            }
            (if (firstGreaterEqualIdx < 0 && dataList.isNotEmpty()) dataList.indexOfLast { item ->
                val itemRank = item.data?.subType ?: 0
                (item.data?.subType == stageRank &&
                        (item.data?.sortName ?: "") < (recyclerListAdapterItem.data?.sortName ?: "")) ||
                        itemRank < stageRank
            } + 1 else firstGreaterEqualIdx)
        } else {
            dataList.indexOfFirst { item ->
                isBefore(item, recyclerListAdapterItem)
            }
        }
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 26

        /**
         * A true result means b belongs before a. Names are compared with String.compareTo, so the
         * order is case-sensitive. With equal names, the result is true when b's relationTime or
         * joinedTime exists and is no later than a's; a missing time on a counts as 0. For
         * example, a Bob and b Ann gives true.
         */
        fun isBefore(a: ContactsListItem<*>, b: ContactsListItem<*>): Boolean {
            val nameA = a.data?.sortName ?: ""
            val nameB = b.data?.sortName ?: ""
            val nameCompare = nameA.compareTo(nameB)
            if (nameCompare > 0) return true

            val nameEqual = (a.data?.sortName ?: "") == (b.data?.sortName ?: "")
            if (nameEqual) {
                val bUpdateTime = b.data?.contactsUser?.relationTime?.time
                val bJoinedTime = b.data?.contactsRoom?.joinedTime?.time
                val aUpdateTime = a.data?.contactsUser?.relationTime?.time ?: 0L
                val aJoinedTime = a.data?.contactsRoom?.joinedTime?.time ?: 0L

                if ((bUpdateTime != null && bUpdateTime <= aUpdateTime) || (bJoinedTime != null && bJoinedTime <= aJoinedTime)) return true
            }
            return false
        }

        /**
         * A row is counted only when both its parentType and its type match.
         */
        fun countItems(type: Int, itemType: Int, dataList: List<ContactsListItem<*>>): Int {
            return dataList.count { it.parentType == type && it.type == itemType }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Out-of-range positions map to -1, and onCreateViewHolder turns -1 into an EmptyViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        items.getOrNull(position)?.type ?: -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("Groups onBindViewHolder position : {$position}")
        val items = items
        val item = items.getOrNull(position)
        item?.let {
            Timber.d("Groups onBindViewHolder name : {${holder::class.java}} {${item::class.java}}")
            when (holder) {
                is ContactHeaderViewHolder -> (item as ContactsListItem.ParentItem).run {
                    val parent = parentType
                    // The first bind of a section marks it expanded; later binds keep whatever
                    // value is stored.
                    if (!expandedTypes.containsKey(parent)) {
                        expandedTypes[parent] = true
                    }

                    // isSubTitle is true when the header's type equals its parentType, which holds
                    // for the headers that insertItem creates.
                    ContactHeaderViewHolder.bindHeader(
                        holder = holder,
                        context = getContext(),
                        isSubTitle = this.type == parent,
                        type = this.type,
                        title = ContactsSection.SectionTitles.fromValue(parent).text,
                        count = this.itemCount,
                        isExpanded = expandedTypes[parent] ?: true
                    )

                    // The handlers are rebuilt on every bind. The casts are unchecked because the
                    // type parameter is erased at runtime.
                    @Suppress("UNCHECKED_CAST")
                    holder.onExpand = SectionToggleAction(
                        this@ContactsListAdapter as ContactsListAdapter<IContactsItemCover>,
                        holder
                    )
                    @Suppress("UNCHECKED_CAST")
                    holder.onCollapse = SectionClickAction(
                        this@ContactsListAdapter as ContactsListAdapter<IContactsItemCover>
                    )
                }

                is ContactItemViewHolder -> holder.run {
                    // Rows bound by ContactItemViewHolder are assumed to be ItemDetail.
                    val data = (item as ContactsListItem.ItemDetail).data
                    val query = searchQuery
                    binding.run {
                        background.visibility = View.GONE

                        tvMaxNumEt.text = data?.displayName
                        // Any non-null query, even an empty one, replaces the plain name with the
                        // highlighted one.
                        if (query != null) {
                            tvMaxNumEt.text = ViewHelper.highlightText(getContext(), data?.displayName ?: "", query)
                        }

                        cardView16.visibility = View.GONE
                        tvChooseText.visibility = View.GONE
                        ivEditTextRemove.visibility = View.GONE

                        background.visibility = View.GONE
                        buttonEditImgGallery.visibility = View.GONE
                        lnDetiliderBottomGallery.visibility = View.VISIBLE
                        ivEletterUncheckGallery.visibility = View.GONE
                        layoutEditText.visibility = View.GONE

                        val contactsUser = data?.contactsUser
                        val contactsRoom = data?.contactsRoom

                        val groupAvatar = contactsRoom?.groupAvatar?.source
                        val oa = contactsUser?.isOa == true

                        // Both branches show the status line only when it is non-empty and load
                        // the user avatar. When isOa is true, ivEditTextRemove is shown as well.
                        if (contactsUser != null) {
                            when (oa) {
                                true -> {
                                    tvMaxNumEtGallery.apply {
                                        text = contactsUser.statusMessage
                                        visibility = if ((contactsUser.statusMessage?.length ?: 0) > 0) View.VISIBLE else View.GONE
                                    }
                                    ImageUtils.loadImageWithPlaceholder(ivEletterLogoGallery, contactsUser.avatars?.source ?: "")
                                    ivEditTextRemove.visibility = View.VISIBLE
                                }
                                else -> {
                                    tvMaxNumEtGallery.apply {
                                        text = contactsUser.statusMessage
                                        visibility = if ((contactsUser.statusMessage?.length ?: 0) > 0) View.VISIBLE else View.GONE
                                    }

                                    ImageUtils.loadImageWithPlaceholder(ivEletterLogoGallery, contactsUser.avatars?.source ?: "")
                                }
                            }


                        }

                        // A room row overrides the user fields: it loads the group avatar through
                        // Glide, shows the member count, hides the status line, and shows
                        // layoutEditText only when the permission is PENDING. An
                        // IllegalArgumentException from the Glide call is swallowed.
                        if (contactsRoom != null) {
                            try {
                                com.bumptech.glide.Glide.with(ivEletterLogoGallery)
                                    .load(groupAvatar ?: "")
                                    .placeholder(R.drawable.img_bg_placeholder)
                                    .into(ivEletterLogoGallery)
                            } catch (e: IllegalArgumentException) {

                            }

                            tvChooseText.text = contactsRoom.memberCount.toString()

                            cardView16.visibility = View.VISIBLE
                            tvChooseText.visibility = View.VISIBLE
                            tvMaxNumEtGallery.visibility = View.GONE
                            layoutEditText.visibility =
                                if (contactsRoom.groupPermission != GroupPermission.PENDING) View.GONE else View.VISIBLE
                        }

                        // The listeners are rebound on each bind so that they hold the row now
                        // shown by this recycled holder.
                        val clickListener = ContactDetailClickListener(this@ContactsListAdapter, item)
                        holder.itemView.setOnClickListener(clickListener)
                        holder.itemView.setOnLongClickListener(ContactLongClickListener(this@ContactsListAdapter, holder, item))

                        val clickActionListener = ContactClickListener(this@ContactsListAdapter, item)
                        ImageUtils.setOnClickDebounced(ivEditTextChange, ViewClickAction(clickActionListener))

                    }
                }

                is SectionViewHolder -> holder.run {
                    // Rows bound by SectionViewHolder are assumed to be ItemGroupDetail holding a
                    // GroupContactsCover.
                    val data = (item as ContactsListItem.ItemGroupDetail).data as GroupContactsCover?
                    binding.run {
                        firstImage.visibility = View.GONE
                        thirdImage.visibility = View.GONE
                        fifthImage.visibility = View.GONE
                        secondImage.visibility = View.GONE


                        // A group of one shows only fourthImage; larger groups use frameContainer.
                        if ((data?.count ?: 0) == 1) {
                            fourthImage.visibility = View.VISIBLE
                            frameContainer.visibility = View.GONE
                        } else {
                            fourthImage.visibility = View.GONE
                            frameContainer.visibility = View.VISIBLE
                        }

                        if (data != null) {
                            var title = ""
                            // The first four avatars fill firstImage, thirdImage, fifthImage and
                            // secondImage, in that order. Names past the fourth are only added to
                            // the title, which is joined with commas; names A, B and C give "A, B,
                            // C". The role and name for each avatar come from the same index in
                            // contactType and contactsName.
                            data.contactAvatar.forEachIndexed { index, avatar ->
                                val role = data.contactType[index]
                                val name = data.contactsName[index]
                                when (index) {
                                    0 -> {
                                        title = name ?: ""
                                        val avatarSource = avatar
                                        // A single avatar goes into fourthImage, matching the
                                        // single-contact layout chosen above.
                                        if (data.contactAvatar.size > 1) {
                                            firstImage.visibility = View.VISIBLE
                                            SectionViewHolder.bindIcon(firstImage, role, avatarSource)
                                        } else {
                                            SectionViewHolder.bindIcon(fourthImage, role, avatarSource)
                                        }
                                    }
                                    1 -> {
                                        title = ("$title, $name")
                                        thirdImage.visibility = View.VISIBLE
                                        SectionViewHolder.bindIcon(thirdImage, role, avatar)
                                    }
                                    2 -> {
                                        title = ("$title, $name")
                                        fifthImage.visibility = View.VISIBLE
                                        SectionViewHolder.bindIcon(fifthImage, role, avatar)
                                    }
                                    3 -> {
                                        title = ("$title, $name")
                                        secondImage.visibility = View.VISIBLE
                                        SectionViewHolder.bindIcon(secondImage, role, avatar)
                                    }
                                    else -> {
                                        title = ("$title, $name")
                                    }
                                }
                            }

                            bodyText.text = title
                            separatorView.visibility = View.VISIBLE
                            overlayView.visibility = View.VISIBLE
                        }


                        // The footer is shown only when the title is non-empty.
                        footerText.visibility = if (data?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                        footerText.text = data?.title

                        titleText.text = (data?.count ?: 0).toString()
                        val clickListener = GroupDetailClickListener(this@ContactsListAdapter, item)
                        holder.itemView.setOnClickListener(clickListener)
                        holder.itemView.setOnLongClickListener(GroupLongClickListener(this@ContactsListAdapter, holder, item))
                    }
                }
            }
        }
    }

    fun sectionTypes(): List<Int> {
        // The keys come from a HashMap, so their order is not insertion order. Before any header
        // has bound, all ContactsSection values are used.
        return expandedTypes.keys.toList().takeIf { it.isNotEmpty() } ?: ContactsSection.values().map { it.value }
    }

    // Position of the header of the first non-empty section that follows the given type
    fun findNextPosition(type: Int, dataList: List<ContactsListItem<*>>): Int {
        // The type list is reversed, and the types after the given one are searched in that order.
        // The method returns 0 if the type is unknown or no later header exists.
        val types = sectionTypes().asReversed().toMutableList()
        val index = types.indexOf(type)
        if (index > -1) {
            for (i in index + 1 until types.size) {
                val nextType = types[i]
                val pos = dataList.indexOfFirst { it.parentType == nextType && it.type == nextType }
                if (pos > -1) return pos
            }
        }
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types 0, 1, 2, 3, 4, 6 and 9 get headers, 10 gets contact rows, 11 gets group rows,
        // and every other type gets a blank view.
        return when (viewType) {
            0, 1, 2, 3, 4, 6, 9 -> ContactHeaderViewHolder(
                DataBindingUtil.inflate<ItemRowBinding>(
                    LayoutInflater.from(getContext()), R.layout.item_contacts_section, parent, false, null
                )!!
            )

            10 -> ContactItemViewHolder(
                DataBindingUtil.inflate<MediaCardBinding>(
                    LayoutInflater.from(getContext()), R.layout.item_contacts, parent, false, null
                )!!
            )

            11 -> SectionViewHolder(
                DataBindingUtil.inflate<MessageMediaBinding2>(
                    LayoutInflater.from(getContext()), R.layout.item_contacts_group_detail, parent, false, null
                )!!
            )

            else -> EmptyViewHolder(View(parent.context))
        }
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Like insertItem, this needs a LinearLayoutManager on the attached view.
            val layoutManager = this@ContactsListAdapter.recyclerView?.layoutManager as LinearLayoutManager
            val first = layoutManager.findFirstVisibleItemPosition()
            val total = layoutManager.itemCount
            val lastVisible = first + layoutManager.childCount

            if (maxFirstVisible < first) maxFirstVisible = first
            // A page is requested only while scrolling down, within DEFAULT_PAGE_SIZE (26) rows of
            // the end, outside search and while allLoaded is false. It fires only when the last
            // row is an ItemDetail with data, and that data is passed to onLoadNextPage.
            if (autoLoadEnabled && dy >= 0 && dy > 0 && total - lastVisible <= DEFAULT_PAGE_SIZE && !searching && !allLoaded) {
                val itemDetail = items.lastOrNull() as? ContactsListItem.ItemDetail
                itemDetail?.data?.let { listListener?.onLoadNextPage(it) }
            }
        }
    }

    /**
     * Supplies the Context used for inflation, header binding and text highlighting.
     */
    abstract fun getContext(): Context

}
