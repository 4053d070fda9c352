/*
 * Drops a removed package's page from the pager adapter and its fragment cache. It then reselects
 * the header's selected package and moves the pager to the page whose package is marked selected.
 */
package sticker

import app.callback.isValidIndex
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

class PackageRemovedHandler(private val barLayout: StickerBarLayout) : (Int, @JvmSuppressWildcards List<StickerPackage>, String) -> Unit {
    override fun invoke(position: Int, stickerPackageList: @JvmSuppressWildcards List<StickerPackage>, packageId: String) {
        val viewModel = barLayout.viewModelOf()
        viewModel.pagerAdapter?.run {
            val idx = packages.indexOfFirst { it.packageId == packageId }
            if (isValidIndex(idx, packages)) {
                // The cache key is read through getItemId before removeAt shifts the list.
                fragmentsById.remove(getItemId(position))
                packages.removeAt(position)
            }
            // Runs even when nothing was removed.
            notifyDataSetChanged()
        }
        viewModel.selectPackage(viewModel.findSelectedPackage())
        // Falls back to 0 only when there is no adapter; a list with no selected package yields
        // -1.
        val idx = barLayout.viewModelOf().pagerAdapter?.packages?.indexOfFirst { it.isSelected == true } ?: 0

        barLayout.binding.viewPager.setCurrentItem(idx, false)
    }
}
