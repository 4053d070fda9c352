package app.chat.message2

import android.content.Context
import android.view.View
import app.callback.ImageUtils

/** The share of the screen's width that a note's media group takes in the chat. */
private const val GROUP_WIDTH_RATIO = 0.65f

/** The width of a note's media group on this screen. */
private fun groupWidth(context: Context): Int = (ImageUtils.getScreenWidth(context) * GROUP_WIDTH_RATIO).toInt()

/** Sizes [view] (a note's media card) to the media group's width. */
fun ImageUtils.setGroupWidthRatio(context: Context, view: View) {
    view.layoutParams = view.layoutParams?.apply { width = groupWidth(context) } ?: return
}

/**
 * Sizes [container] (a note's single image or video) to the group's width and the media's
 * aspect; a missing width or height gives a square.
 */
fun ImageUtils.resizeGroupByAspect(container: View, context: Context, width: Int, height: Int) {
    val w = groupWidth(context)
    val h = if (width > 0 && height > 0) (w.toLong() * height / width).toInt() else w
    container.layoutParams = container.layoutParams?.apply {
        this.width = w
        this.height = h
    } ?: return
}
