/*
 * Expands or collapses one contacts section in place by editing adapter.items. It uses backupItems
 * as the store of hidden child rows and expandedTypes as the state of each section. Children are
 * rows whose parentType is the section but whose type differs; the header matches both. After
 * changing the list it flips the stored state and forwards the click to itemActionListener.
 */
package app.contacts4

import app.chat.ContactsListItem
import gochat.thai.app.presentation.contacts.IContactsItemCover
import timber.log.Timber

class SectionToggleAction(private val adapter: ContactsListAdapter<IContactsItemCover>, private val holder: ContactHeaderViewHolder) : (Int) -> Unit{
    override fun invoke(sectionType: Int) {
        val isExpanded = adapter.expandedTypes[sectionType] == true

        if (isExpanded) {
            holder.expand()
        } else {
            holder.collapse()
        }

        val startTime = System.currentTimeMillis() // 开始时间
        Timber.d("toggleExpend startTime : $startTime")

        // The full list is copied once, on the first toggle, while backupItems is still empty.
        if (adapter.backupItems.isEmpty()) {
            val originalList = adapter.items
            adapter.backupItems = ArrayList(originalList)
        }

        val items = adapter.items
        val expandedTypes = adapter.expandedTypes

        // A stored false inserts the children; true or a missing entry removes them. For example,
        // with the header at index 4 the children go in at 5. If no row matches, indexOfFirst
        // gives -1, so they go in at 0.
        if (!(expandedTypes[sectionType] ?: true)) {
            val originalItems = adapter.backupItems
            val categoryItemsToAdd = originalItems.filter { it.parentType == sectionType && it.type != sectionType }

            var index = items.indexOfFirst { it.parentType == sectionType }
            index += 1

            items.addAll(index, categoryItemsToAdd)
            adapter.notifyItemRangeInserted(index, categoryItemsToAdd.size)
        } else {
            // Before removing, backupItems is rebuilt from the current rows plus the backed-up
            // children of sections still marked collapsed. This keeps the hidden rows of other
            // sections available for a later expand.
            adapter.backupItems = ArrayList(items + adapter.backupItems.filter {
                adapter.expandedTypes[it.parentType] == false && it.type != it.parentType
            })

            val indicesToRemove2 = items.mapIndexedNotNull { index, item ->
                if (item.parentType == sectionType && item.type != sectionType) {
                    index
                } else {
                    null
                }
            }.distinct().sorted()

            val predicate = { item: ContactsListItem<IContactsItemCover> ->
                item.parentType == sectionType && item.type != sectionType
            }

            items.removeIf(predicate)

            if (indicesToRemove2.isNotEmpty()) {
                // The removal is reported as one range, starting at the first removed child, whose
                // length is the number of children removed.
                adapter.notifyItemRangeRemoved(indicesToRemove2[0], indicesToRemove2.size)
            }
        }

        // A section with no entry is never flipped, so every toggle of it takes the remove branch.
        if (adapter.expandedTypes.containsKey(sectionType)) {
            adapter.expandedTypes[sectionType] = !(adapter.expandedTypes[sectionType] ?: true)
        }


        val endTime = System.currentTimeMillis() // 结束时间
        Timber.d("toggleExpend endTime : $endTime")
        val resultTime = endTime - startTime
        Timber.d("toggleExpend resultTime : $resultTime")


        adapter.itemActionListener?.onSectionClick(sectionType)
    }
}
