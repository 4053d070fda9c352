/*
 * Row click listener that hands the holder's package to onSaveClick; a null package or callback
 * does nothing.
 */
package app.settings.sticker

import android.view.View

class SaveClickLambda(
        val holder: StickerPackViewHolder
) : (View) -> Unit {

    override fun invoke(p1: View) {
        holder.stickerPackage?.let { holder.onSaveClick?.invoke(it) }
    }
}
