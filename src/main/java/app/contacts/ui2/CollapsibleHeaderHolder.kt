/*
 * Binds a section header row and animates its start icon: binding rotates the icon to -180
 * degrees, and unbinding rotates it back to 0. bindHeader picks between a bare divider row and a
 * subtitle row based on the section type. Both paths end in hideContent, which hides the start
 * icon and makes the root unclickable.
 */
package app.contacts.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import app.model.UserSectionType
import app.databinding.ItemRowBinding
import app.viewholder.ClickableViewHolder

class CollapsibleHeaderHolder(val binding: ItemRowBinding) : ClickableViewHolder(binding.root) {
    /**
     * Holds the last started rotation so that the next bind or unbind can cancel it before
     * starting its own.
     */
    var expandAnimator: ViewPropertyAnimator? = null

    override fun onBind() {
        expandAnimator?.cancel()
        expandAnimator = binding.iconStart.animate().rotation(-180f).apply { start() }
    }

    override fun onUnbind() {
        expandAnimator?.cancel()
        expandAnimator = binding.iconStart.animate().rotation(0f).apply { start() }
    }

    @SuppressLint("SetTextI18n")
    fun bindHeader(context: Context, selectable: Boolean, sectionType: UserSectionType, text: String) {
        if (sectionType == UserSectionType.NONE) {
            binding.divider.visibility = if (selectable) View.GONE else View.VISIBLE
            binding.container.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            hideContent()
        } else {
            binding.divider.visibility = View.VISIBLE
            binding.iconEnd.apply {
                // In this branch only the subtitle carries content, so the end icon is cleared and
                // hidden.
                setImageResource(0x0)
                visibility = View.GONE
            }

            binding.subtitleText.apply {
                visibility = View.VISIBLE
                setText(text)
            }
            hideContent()
        }
    }

    fun hideContent() {
        binding.apply {
            iconStart.visibility = View.GONE
            root.isClickable = false
        }
    }
}
