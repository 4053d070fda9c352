/*
 * Removes a package from the header adapter when the view model reports it removed. It then
 * reports the index, the remaining list and the id through onPackageAction, so the pager side can
 * drop the matching page.
 */
package sticker

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout
import io.reactivex.functions.Consumer

class PackageRemoveConsumer(private val barLayout: StickerBarLayout) : Consumer<StickerPackage> {
    override fun accept(stickerPackage: StickerPackage) {
        val viewModel = barLayout.viewModelOf()
        viewModel.headerAdapter?.run {
            val idx = getPackagesWithoutSetting().indexOfFirst { it.packageId == stickerPackage.packageId }
            // A package that is not in the header is ignored.
            if (idx > -1) {
                packages.removeAt(idx)
                notifyDataSetChanged()
                onPackageAction?.invoke(idx, getPackagesWithoutSetting(), stickerPackage.packageId ?: "")
            }
        }
    }
}
