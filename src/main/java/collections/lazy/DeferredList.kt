package collections.lazy

import items.ListItem
import storage.StorageManager

// Always reports itself as non-empty, without computing its items.
class DeferredList(storageManager: StorageManager, computeList: () -> List<ListItem>) : LazyCollection(storageManager, computeList) {
    /**
     * Returns false even when computeList would produce an empty list.
     */
    override fun isEmpty(): Boolean = false
}
