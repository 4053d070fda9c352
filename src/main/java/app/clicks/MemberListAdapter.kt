/*
 * Lists the chosen group members followed by one trailing placeholder row. Members can be added or
 * removed by id from outside, or removed by tapping a row's remove icon; a tap also reports the
 * user and its former index through onRemove. The ArrayList passed in is changed in place, so the
 * caller holding it sees every addition and removal.
 */
package app.clicks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.loadImageWithPlaceholder
import app.databinding.BaseViewBinding
import app.databinding.IconStatusBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import app.databinding.label
import app.databinding.ivAvatar
import app.databinding.row

class MemberListAdapter(val context: Context, @JvmField val members: ArrayList<User>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onRemove: ((User, Int) -> Unit)? = null

    fun addMember(user: User) {
        members.add(user)
        notifyItemInserted(itemCount - 1)
    }

    fun removeMember(user: User) {
        // Only the first member with a matching id is removed, and an unknown id changes nothing.
        // Returning at once skips the next iterator step, which would fail on the modified
        // ArrayList.
        run loop@{
            members.forEachIndexed { index, item ->
                if (item.id == user.id) {
                    members.removeAt(index)
                    notifyItemRemoved(index)
                    return@loop
                }
            }
        }
    }

    /**
     * One extra slot holds the placeholder row, so 0 members still gives 1 item.
     */
    override fun getItemCount() = members.size + 1

    /**
     * The last position gets type 2 and every other position gets 1. Both create and bind test
     * only for type 1, so any other type becomes the placeholder.
     */
    override fun getItemViewType(position: Int) = if (position == itemCount - 1) 2 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            MemberViewHolder.VIEW_TYPE -> {
                (holder as MemberViewHolder).bind(context, members[position])
                // The handler receives the position at tap time, not the position captured at
                // bind, so it stays correct after earlier removals shift rows.
                holder.onClick = onClick@{ unsafeIndex ->
                    val index = unsafeIndex
                    // Taps on a row with no current adapter position are ignored.
                    if (index == RecyclerView.NO_POSITION) return@onClick
                    val item = members[index]
                    members.removeAt(index)
                    notifyItemRemoved(index)

                    onRemove?.invoke(item, index)
                }
            }
            else -> holder as EmptyViewHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, unsafeViewType: Int): RecyclerView.ViewHolder {
        val viewType = unsafeViewType
        // Type 1 inflates a member row, and every other type inflates the placeholder layout.
        return if (viewType == MemberViewHolder.VIEW_TYPE) {
            val layout = R.layout.item_member_selected
            val binding = DataBindingUtil.inflate<IconStatusBinding>(LayoutInflater.from(context), layout, parent, false)
            MemberViewHolder(binding)
        }
        else {
            val layout = R.layout.item_member_empty
            val binding = DataBindingUtil.inflate<BaseViewBinding>(LayoutInflater.from(context), layout, parent, false)
            EmptyViewHolder(binding)
        }
    }

    /**
     * Binds one member: an avatar with a placeholder, an end icon only for users whose isOa is
     * true, the display name, and a highlight only on the row at position 0.
     */
    class MemberViewHolder(val binding: IconStatusBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 1
        }

        var onClick: ((Int) -> Unit)? = null

        fun bind(context: Context, item: User) {
            binding.run {
                // A missing avatar falls back to an empty source string.
                ivAvatar.loadImageWithPlaceholder(item.avatars?.source ?: "")
                endIcon.visibility = if (item.isOa == true) View.VISIBLE else View.GONE
                captionText.text = item.userDisplayName
                highlightView.visibility = if (bindingAdapterPosition == 0) View.VISIBLE else View.GONE

                // The listener reads bindingAdapterPosition when tapped, so the index reflects any
                // moves since binding.
                middleIcon.setOnClickListener { onClick?.invoke(bindingAdapterPosition) }
            }
        }
    }

    /**
     * Holder for the trailing placeholder row, which binds no data.
     */
    class EmptyViewHolder(binding: BaseViewBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
