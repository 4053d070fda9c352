/*
 * Fades each page by how far its centre sits from the centre of the list, along the scroll axis.
 */
package ui.transformer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.text2.Orientation
import kotlin.math.abs
import ui.pager.PageTransformer

class PageFadeTransformer : PageTransformer {
    override fun transformPage(
        page: View, recyclerView: RecyclerView, orientation: Orientation
    ) {
        val pagePosition = (when (orientation) {
            Orientation.VERTICAL -> recyclerView.height
            Orientation.HORIZONTAL -> recyclerView.width
        }) / 2f
        // Centre of the list minus centre of the page; page.height / 2 and page.width / 2 use
        // integer division.
        val pageOffset = pagePosition - (when (orientation) {
            Orientation.VERTICAL -> page.height / 2
            Orientation.HORIZONTAL -> page.width / 2
        } + when (orientation) {
            Orientation.VERTICAL -> page.top
            Orientation.HORIZONTAL -> page.left
        })
        // Distance as a fraction of half the list size: width 1000 with page left 0 and width 1000
        // gives offset 0 and alpha 1, while left 500 gives offset -500, rate 1 and alpha 0.
        val offsetRate = abs(pageOffset) / (when (orientation) {
            Orientation.VERTICAL -> recyclerView.height
            Orientation.HORIZONTAL -> recyclerView.width
        } / 2f)
        page.alpha = 1 - offsetRate
    }
}
