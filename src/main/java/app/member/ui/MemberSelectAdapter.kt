/*
 * Shows the selected members in a RecyclerView and always adds one trailing empty row. Tapping a
 * member removes it from the shared users list. The adapter then notifies the RecyclerView and
 * reports the removed user and index through onMemberRemoved, which the caller assigns. The list
 * is mutated in place, so the caller's ArrayList changes too.
 */
package app.member.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.databinding.BaseViewBinding
import app.databinding.IconStatusBinding
import gochat.thai.app.data.entity.realm.User
import app.chat.viewholder.EmptyViewHolder
import app.clicks.MemberListAdapter.MemberViewHolder

/**
 * Adapter for the list of selected members, followed by one empty item.
 */
class MemberSelectAdapter(val context: Context, val users: ArrayList<User>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes; getItemViewType returns these and onCreateViewHolder branches on them.
     */
    val itemTypeUser = 1
    val itemTypeEmpty = 2

    var onMemberRemoved: ((User, Int) -> Unit)? = null // exposes a function to notify member removed

    override fun getItemCount(): Int = users.size + 1 // empty item is last item of list

    override fun getItemViewType(position: Int): Int {
        // Only the last position is empty; with 3 users the count is 4, positions 0 to 2 are users
        // and position 3 is the empty row.
        return if (position == getItemCount() - 1) itemTypeEmpty else itemTypeUser
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is MemberViewHolder -> {
                // This is in bounds because the last position is never bound to a
                // MemberViewHolder.
                val user = users[position]
                getItemCount()
                holder.bind(context, user)
                holder.onClick = onClick@{
                    // position is read at click time, since earlier removals shift it
                    val index = holder.adapterPosition
                    // NO_POSITION means the holder is no longer tied to an adapter item, for
                    // example after its removal is pending, so the tap is ignored.
                    if (index == RecyclerView.NO_POSITION) return@onClick
                    val removedUser = users[index]
                    users.removeAt(index)
                    notifyItemRemoved(index)
                    // The index is the user's position before removal, which is the same as its
                    // former row.
                    onMemberRemoved?.invoke(removedUser, index)
                }
            }

            is EmptyViewHolder -> {
                Unit // the empty row binds no data
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when(viewType) {
            itemTypeUser -> {
                val binding = DataBindingUtil.inflate<IconStatusBinding>(inflater, R.layout.item_member_selected, parent, false)
                MemberViewHolder(binding)
            }

            else -> {
                val binding = DataBindingUtil.inflate<BaseViewBinding>(inflater, R.layout.item_member_empty, parent, false)
                EmptyViewHolder(binding.root)
            }
        }
    }
}
