/*
 * Reacts to ViewPager2 page changes. A settling scroll state sets the view model's isPageSettling
 * flag, and a selected page is acted on only while that flag is set. Each handled path clears the
 * flag again.
 */
package sticker

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.ui.FileDownloader
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

class PageChangeListener(private val barLayout: StickerBarLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_SETTLING) {
            barLayout.viewModelOf().isPageSettling = true
        }
    }

    override fun onPageSelected(position: Int) {
        val viewModel = barLayout.viewModelOf()
        if (viewModel.isPageSettling) {
            val sp = viewModel.pagerAdapter?.packages?.get(position)
            if (sp?.packageId == "RECENTLY") {
                viewModel.selectPackage(sp)
                viewModel.isPageSettling = false
            } else {
                // A page not yet downloaded is scrolled to after layout and queued for download,
                // and it is still selected below.
                if (sp != null && sp.isDownloaded == false) {
                    barLayout.binding.viewPager.post(ScrollToPage(barLayout, position))
                    FileDownloader.enqueueDownload(barLayout.context as AppCompatActivity, sp)
                }

                sp?.let { viewModel.selectPackage(it) }
                viewModel.updateRecentlyStickers()
                viewModel.isPageSettling = false
            }

            // The package click listener also hears about swiped pages, with the same ids as taps.
            sp?.let { barLayout.stickerPackageClickListener?.invoke(it.packageId ?: "") }
        }
    }
}
