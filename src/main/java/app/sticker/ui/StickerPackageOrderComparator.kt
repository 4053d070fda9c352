/*
 * Sorts sticker packages by order, highest first, because o2 is compared against o1.
 */
package app.sticker.ui

import gochat.thai.app.data.entity.realm.StickerPackage

class StickerPackageOrderComparator : Comparator<StickerPackage> {

    override fun compare(o1: StickerPackage, o2: StickerPackage): Int {
        return compareValues(o2.order, o1.order)
    }
}
