/*
 * Responds to download state events, but only for the package selected in the header. DOWNLOADING
 * moves the pager to that package's page, and ERROR tells its page fragment to show a retry view.
 * Events for other packages or other states are dropped.
 */
package sticker

import download.DownloadStatus
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout
import io.reactivex.functions.Consumer

class RetryStateConsumer(private val barLayout: StickerBarLayout) : Consumer<Triple<String, Int, DownloadStatus>> {
    override fun accept(retryState: Triple<String, Int, DownloadStatus>) {
        val status = retryState.third
        val packageId = retryState.first
        val viewModel = barLayout.viewModelOf()
        val packages = viewModel.copyPackages()
        // The index is taken from the header list without the setting entry and then used as the
        // pager position.
        val idx = packages.indexOfFirst { it.packageId == viewModel.findSelectedPackage()?.packageId }
        val selectPackage = viewModel.findSelectedPackage()
        if (packageId == selectPackage?.packageId) {

            when (status) {
                DownloadStatus.DOWNLOADING -> {
                    barLayout.binding.viewPager.setCurrentItem(idx, false)
                }
                DownloadStatus.ERROR -> {
                    viewModel.pagerAdapter?.run {
                        val fragment = fragmentsById[getItemId(idx)]
                        fragment?.setShowRetryView()
                    }
                }
                else -> {}
            }
        }
    }
}
