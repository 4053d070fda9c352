/*
 * Shows the selected members in a grid, each with an avatar, a name and a remove icon. The icon is
 * hidden for the user whose id equals userId. Tapping it passes the current position to the
 * holder's onClick, a MemberRemoveHandler, which removes the item from items and calls onRemove.
 */
package app.clicks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.loadImageWithPlaceholder
import app.databinding.ImageTextRowBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import app.databinding.label
import app.databinding.ivAvatar

class SelectedMembersAdapter(val context: Context, val userId: String, val items: MutableList<User>) :
    RecyclerView.Adapter<SelectedMembersAdapter.SelectedMemberViewHolder>() {

    var onRemove: ((User, Int) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SelectedMemberViewHolder, unsafePosition: Int) {
        val position = unsafePosition
        val user = items[position]

        holder.binding.run {
            ivAvatar.loadImageWithPlaceholder(user.avatars?.source ?: "")
            label.text = user.userDisplayName
            // The userId row shows no remove icon, so that user cannot be removed through this
            // list.
            iconEnd.visibility = if (user.id == userId) View.GONE else View.VISIBLE
            // The position is read on tap, so earlier removals that shifted this row do not send
            // the wrong index.
            iconEnd.setOnClickListener { holder.onClick?.invoke(holder.bindingAdapterPosition) }
        }

        // This is set after the listener, but the listener reads onClick only at tap time; each
        // bind creates a new handler.
        holder.onClick = MemberRemoveHandler(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedMemberViewHolder {
        val layout = R.layout.item_member_selected_grid
        val binding = DataBindingUtil.inflate<ImageTextRowBinding>(LayoutInflater.from(context), layout, parent, false)
        return SelectedMemberViewHolder(binding)
    }

    class SelectedMemberViewHolder(val binding: ImageTextRowBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }

        var onClick: ((Int) -> Unit)? = null
    }
}
