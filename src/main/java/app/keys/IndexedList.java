/*
 * Wraps a copied list together with an index. Equality and hashing both use only the list, so they
 * stay consistent, and toString shows the list in braces, e.g. items [1, 2] print as "{ [1, 2] }".
 */
package app.keys;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList items;
    public final int index;

    public IndexedList(ArrayList values, int key) {
        // Because the list is copied, later changes to the caller's list do not alter this key.
        this.items = new ArrayList(values);
        this.index = key;
    }

    // Only the items take part in equality; the index is ignored
    @Override
    public final boolean equals(Object compareTo) {
        if (!(compareTo instanceof IndexedList)) {
            return false;
        } else {
            IndexedList other = (IndexedList) compareTo;
            return this.items.equals(other.items);
        }
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
