/*
 * Replaces the pager adapter's package list and pushes each package into its page fragment if one
 * is cached. It then moves the pager to the package marked selected, clears the settling flag and
 * saves the list through the repository.
 */
package sticker

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

class PackageListUpdateHandler(private val barLayout: StickerBarLayout) : (@JvmSuppressWildcards List<StickerPackage>) -> Unit {
    override fun invoke(stickerPackageList: @JvmSuppressWildcards List<StickerPackage>) {
        val viewModel = barLayout.viewModelOf()
        val adapter = viewModel.pagerAdapter
        adapter?.run {
            packages.clear()
            packages.addAll(stickerPackageList)
            // Fragments are looked up by item id, so pages with no cached fragment are skipped.
            packages.forEachIndexed { index, stickerPackage ->
                val itemId = getItemId(index)
                val fragment = fragmentsById[itemId]
                fragment?.updateStickers(stickerPackage)
            }
        }
        val idx = stickerPackageList.indexOfFirst { it.isSelected == true }
        barLayout.binding.viewPager.setCurrentItem(idx, false)
        barLayout.viewModelOf().isPageSettling = false
        barLayout.viewModelOf().stickerRepo.saveStickerPackages(stickerPackageList)
    }
}
