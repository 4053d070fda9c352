/*
 * Row holder for a sticker package list, built on ChatAvatarBinding. It exposes the binding and
 * nullable click and long-click callbacks that take the package. It also marks selection by
 * swapping the root frame's background.
 */
package app.sticker.holder

import androidx.recyclerview.widget.RecyclerView

import com.snocko.goochat.R

import gochat.thai.app.data.entity.realm.StickerPackage

import app.databinding.ChatAvatarBinding

class StickerPackageViewHolder internal constructor(
    val binding: ChatAvatarBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
        const val CLASS_INIT = 0
    }

    /**
     * Both stay null until assigned; nothing in this class invokes them.
     */
    var onItemClick: ((StickerPackage) -> Unit)? = null
    var onItemLongClick: ((StickerPackage) -> Unit)? = null

    /**
     * 選択時は固定 drawable、非選択時は背景なし。
     */
    fun updateSelectionBackground(selected: Boolean?) {
        // Compared to true, so a null selection clears the background just like false.
        if (selected == true) {
            binding.frameLayoutRoot.setBackgroundResource(R.drawable.shape_sticker_package_bg)
        } else {
            binding.frameLayoutRoot.background = null
        }
    }

}
