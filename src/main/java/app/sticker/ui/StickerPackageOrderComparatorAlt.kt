/*
 * Same descending rule: o2.order is compared to o1.order, so larger order values come first.
 */
package app.sticker.ui

import gochat.thai.app.data.entity.realm.StickerPackage

class StickerPackageOrderComparatorAlt : Comparator<StickerPackage> {

    override fun compare(o1: StickerPackage, o2: StickerPackage): Int {
        return compareValues(o2.order, o1.order)
    }
}
