package app.settings.sticker

import android.view.View
import ox.n_2

class DownloadClickLambda(
        val holder: StickerPackViewHolder
) : n_2<Unit>(1), (View) -> Unit {

    override fun invoke(p1: View) {
        // Does nothing when the holder has no bound package or no download callback.
        holder.stickerPackage?.let { holder.onDownloadClick?.invoke(it) }
    }
}
