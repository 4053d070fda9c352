/*
 * Holder for one sticker cell. It exposes its ImageContainerBinding and a nullable click callback
 * that takes the Sticker.
 */
package app.sticker.holder

import androidx.recyclerview.widget.RecyclerView

import gochat.thai.app.data.entity.realm.Sticker

import app.databinding.ImageContainerBinding

class StickerViewHolder internal constructor(
    val binding: ImageContainerBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
        const val CLASS_INIT = 0
    }

    var onStickerClick: ((Sticker) -> Unit)? = null
}
