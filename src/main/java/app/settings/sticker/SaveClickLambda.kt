package app.settings.sticker

import android.view.View
import ox.n_2

class SaveClickLambda(
        val holder: StickerPackViewHolder
) : n_2<Unit>(1), (View) -> Unit {

    override fun invoke(p1: View) {
        // Does nothing when the holder has no bound package or no save callback.
        holder.stickerPackage?.let { holder.onSaveClick?.invoke(it) }
    }
}
