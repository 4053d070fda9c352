package ui.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.text2.Orientation

/**
 * Changes how a page of a RecyclerView-based pager looks from where it sits in the list
 * (e.g. [ui.transformer.PageFadeTransformer]).
 */
interface PageTransformer {
    fun transformPage(page: View, recyclerView: RecyclerView, orientation: Orientation)
}
