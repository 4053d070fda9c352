/*
 * Turns up to four optional contact results into one flat list of rows, in this order: friends,
 * groups, official accounts and a merged favorites section. Each section's covers go through
 * buildSection, which adds a header row when selection is on and then one detail row per cover.
 * Covers carry a fixed display type per kind: 4 for users from friend lists, 6 for rooms and 9 for
 * official accounts.
 */
package app.contacts.ui2

import app.chat.ContactsListItem
import app.chat.ContactsListItem.ItemDetail
import app.chat.ContactsListItem.ParentItem
import app.contacts.friends.FriendsListResult
import app.contacts.group.GroupListResult
import app.contacts.model.ContactsSection
import app.officialaccount.callbacks.OfficialListResult
import contacts.tabs.ContactsListResult
import gochat.thai.app.presentation.contacts.IContactsItemCover

object ContactListBuilder {

    fun buildContactList(
        friends: FriendsListResult? = null,
        groups: GroupListResult? = null,
        officialAccount: OfficialListResult? = null,
        contacts: ContactsListResult? = null,
        isSelectable: Boolean = false
    ): ArrayList<ContactsListItem<IContactsItemCover>> {
        val finalContactList = arrayListOf<ContactsListItem<IContactsItemCover>>()

        // A null result, or one with no users, drops the whole section, header included.
        friends?.takeIf { it.users.isNotEmpty() }?.let { result ->
            val section = ContactsSection.PARENT_ALL_FRIEND
            // The header count comes from the result's counts rather than from the size of the
            // users list, so the two may differ.
            val totalCount = result.counts.toInt()
            val items = result.users.map { user -> UserContactsCover(user, 4) as IContactsItemCover }
            val sectionItems = buildSection(section, totalCount, items as ArrayList<IContactsItemCover>, isSelectable)
            finalContactList.addAll(sectionItems)
        }

        groups?.takeIf { it.rooms.isNotEmpty() }?.let { result ->
            val section = ContactsSection.PARENT_ALL_GROUP
            val totalCount = result.counts.toInt()
            val items = result.rooms.map { room -> RoomContactsCover(room, 6) as IContactsItemCover }
            val sectionItems = buildSection(section, totalCount, items as ArrayList<IContactsItemCover>, isSelectable)
            finalContactList.addAll(sectionItems)
        }

        officialAccount?.takeIf { it.users.isNotEmpty() }?.let { result ->
            val section = ContactsSection.PARENT_ALL_OA
            val totalCount = result.counts.toInt()
            val items = result.users.map { user -> UserContactsCover(user, 9) as IContactsItemCover }
            val sectionItems = buildSection(section, totalCount, items as ArrayList<IContactsItemCover>, isSelectable)
            finalContactList.addAll(sectionItems)
        }

        // Favorites merge friends, groups and official accounts in that order and keep only the
        // first 100. For example, 80 friends, 30 groups and 5 official accounts give 80 friend
        // rows and 20 group rows, while the header total is the sum of the three counts.
        contacts?.let { result ->
            val section = ContactsSection.PARENT_FAVORITE_FRIEND
            val collections = arrayListOf<IContactsItemCover>()

            result.friends?.users?.forEach { collections.add(UserContactsCover(it, 4)) }
            result.groups?.rooms?.forEach { collections.add(RoomContactsCover(it, 6)) }
            result.officialAccount?.users?.forEach { collections.add(UserContactsCover(it, 9)) }

            val subCollection = collections.take(100).toCollection(ArrayList())

            val friendsCount = result.friends?.counts ?: 0L
            val groupsCount = result.groups?.counts ?: 0L
            val officialAccountCounts = result.officialAccount?.counts ?: 0L
            val totalCount = friendsCount + groupsCount + officialAccountCounts

            val sectionItems = buildSection(section, totalCount.toInt(), subCollection, isSelectable)
            // Unlike the other sections, this one is kept or dropped by the summed counts, not by
            // whether any covers exist.
            if (totalCount > 0L) {
                finalContactList.addAll(sectionItems)
            }
        }

        return finalContactList
    }

    /**
     * The section's sectionId serves as the header's parent type and type, and as every row's
     * display type. With isSelectable true, a null count and 3 covers, the result is a header with
     * itemCount 3 followed by 3 rows. An empty list gives only the header, or an empty result when
     * isSelectable is false.
     */
    fun buildSection(
        section: ContactsSection,
        count: Int?,
        list: ArrayList<IContactsItemCover>,
        isSelectable: Boolean
    ): ArrayList<ContactsListItem<IContactsItemCover>> {
        val items = arrayListOf<ContactsListItem<IContactsItemCover>>()
        val selectable = section.sectionId
        if (isSelectable) {
            val itemCount = count ?: list.size
            items.add(ParentItem(parentType = selectable, type = selectable, itemCount = itemCount))
        }

        if (list.isNotEmpty()) {
            // sections at ordinals 2 and 3 use the group detail item
            if (section.ordinal != 2 && section.ordinal != 3) {
                items += list.map { ItemDetail(it, selectable) }
            } else {
                items += list.map { ContactItemFactory.createContactItem(it, selectable) }
            }
        }
        return items
    }
}
