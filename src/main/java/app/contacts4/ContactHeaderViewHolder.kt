/*
 * Binds one header row of the sectioned contacts list and animates its expand arrow. The static
 * bindHeader sets every child view from its arguments on each bind. A type of -1 makes a
 * divider-only row; any other type shows the container with an icon, a subtitle colour, a count, a
 * bottom divider and, for type 2, a label. It then attaches fresh click listeners that capture the
 * type and the expanded flag. expand() and collapse() share arrowAnimator, so a new rotation
 * cancels one still running.
 */
package app.contacts4

import app.storage.UiText2

import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.databinding.ItemRowBinding
import app.contacts.model.ContactsSection
import com.snocko.goochat.R

class ContactHeaderViewHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
    // 显示/隐藏按钮回调
    @JvmField
    var onExpand: ((type: Int) -> Unit)? = null
    @JvmField
    var onCollapse: ((type: Int) -> Unit)? = null
    /**
     * Holds the latest arrow rotation, so that expand() and collapse() can cancel it before
     * starting the opposite one.
     */
    var arrowAnimator: ViewPropertyAnimator? = null

    companion object {
        /**
         * Recycled holders keep the last row's state. For that reason every visibility is set on
         * each bind. The -1 branch only sets the divider, container and subtitle, and leaves the
         * icons and text inside the hidden container as they were last bound.
         */
        fun bindHeader(
            holder: ContactHeaderViewHolder,
            context: Context,
            isSubTitle: Boolean,
            type: Int,
            title: String,
            count: Int = 0,
            isArrow: Boolean = true,
            isExpanded: Boolean = false,
            isLastItemInGroup: Boolean = false,
            showBottomDivider: Boolean = false
        ) {

            val binding = holder.binding

            if (type == -1) {
                // Type -1 shows only the divider
                binding.divider.visibility = if (!isSubTitle) View.VISIBLE else View.GONE
                binding.container.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.container.visibility = View.VISIBLE

                // 设置图标
                val arrow = when (type) {
                    // Each known type maps to a fixed drawable resource ID. Any other type yields
                    // 0, which hides iconEnd below.
                    0 -> 2131231273
                    3 -> 2131231193
                    4 -> 2131231028
                    6 -> 2131231030
                    1 -> 2131231292
                    9 -> 2131231031
                    2 -> 2131231027
                    else -> 0
                }

                // 设置图标
                binding.iconEnd.apply {
                    setImageResource(arrow)
                    visibility = when (arrow) {
                        0 -> View.GONE
                        else -> View.VISIBLE
                    }
                }

                // 设置子标题
                binding.divider.visibility = if (!isSubTitle) View.VISIBLE else View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = title
                // Types 0, 1 and 2 get black, and types 3, 4, 6 and 9 get auro_metal_saurus. For
                // other types setTextColor is skipped, so the recycled colour remains.
                val resId = if (type == 1 || type == 2 || type == 0) {
                    R.color.black
                } else if (type == 3 || type == 4 || type == 6 || type == 9) {
                    R.color.auro_metal_saurus
                } else {
                    0
                }
                if (resId != 0) {
                    val color = ContextCompat.getColor(context, resId);
                    binding.subtitleText.setTextColor(color);
                }
                // 设置标题
                binding.titleText.apply {
                    text = count.toString()
                    // The text is set even when hidden. For example, type 3 with count 5 shows
                    // "5", while type 1 with count 5, or any type with count 0, hides it.
                    visibility = if (count > 0 && type != 2 && type != 1) View.VISIBLE else View.GONE
                }

                // 显示组间的额外分隔线
                binding.bottomDivider.apply {
                    // The divider is visible only when showBottomDivider is true and the row is
                    // not the last in its group.
                    visibility = if (showBottomDivider && !isLastItemInGroup) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

            // This step sets whether the row is clickable. The block below decides the final
            // visibility of iconStart.
            when (isArrow) {
                true -> {
                    holder.itemView.setClickable(true)
                    binding.iconStart.visibility = View.VISIBLE
                }
                else -> {
                    holder.itemView.setClickable(false)
                    binding.iconStart.visibility = View.GONE
                }
            }

            // Type 0 or an expanded section shows the arrow and hides timeText. A collapsed type 2
            // instead shows the label from UiText2, looked up by its tag with a default string.
            // Other collapsed types show neither.
            if (type == 0 || isExpanded) {
                binding.iconStart.visibility = View.VISIBLE
                binding.timeText.visibility = View.GONE
            } else {
                binding.iconStart.visibility = View.GONE
                if (type == 2) {
                    binding.timeText.setText(UiText2.getInstance().getString(R.string.tag_contacts_friend_011, R.string.def_contacts_friend_011))
                    binding.timeText.visibility = View.VISIBLE
                } else {
                    binding.timeText.visibility = View.GONE
                }
            }

            // The listeners are replaced on every bind, so they always capture this bind's type
            // and isExpanded rather than those of the previous row.
            binding.timeText.setOnClickListener(IndexClickListener(holder, type))

            val cListener = ConditionalClickListener(type, isExpanded, holder)
            binding.container.setOnClickListener(cListener)
        }
    }

    // 添加展开动画
    fun expand() {
        // The targets are absolute angles (-180 and 0), so repeating expand() leaves the arrow
        // where it already is.
        arrowAnimator?.cancel()
        arrowAnimator = binding.iconStart.animate()
            .rotation(-180f)
            .also { it.start() }
    }

    // 添加收起动画
    fun collapse() {
        arrowAnimator?.cancel()
        arrowAnimator = binding.iconStart.animate()
            .rotation(0f)
            .also { it.start() }
    }
}
