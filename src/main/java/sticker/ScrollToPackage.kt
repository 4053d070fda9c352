package sticker

import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

/** Posted to the bar's pager: moves it to the package page at [index], without animation. */
class ScrollToPackage(private val barLayout: StickerBarLayout, private val index: Int) : Runnable {
    override fun run() {
        barLayout.binding.viewPager.setCurrentItem(index, false)
    }
}

/** The page change listener's name for the same posted scroll. */
typealias ScrollToPage = ScrollToPackage
