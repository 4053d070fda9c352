/*
 * Shows a fixed list of users as rows with an avatar, display name, an optional status line and an
 * icon for official accounts. Callers assign onItemClick and onItemLongClick after building the
 * adapter, and both are read only when a row is tapped. Each bind gives the row two listeners that
 * keep the bound position and look up users[position] at tap time. A tap on the inner container
 * calls onItemLongClick; a tap elsewhere on the row calls onItemClick.
 */
package app.presentation.blockcontact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.loadImageWithPlaceholder
import app.databinding.IconTextRowBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import app.databinding.titleText
import app.databinding.ivAvatar
import app.databinding.row

class BlockContactAdapter(private val context: Context, val users: List<User>) : RecyclerView.Adapter<BlockContactAdapter.BlockContactViewHolder>() {

    var onItemClick: ((User) -> Unit)? = null
    var onItemLongClick: ((User) -> Unit)? = null

    class BlockContactViewHolder(val binding: IconTextRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockContactViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val itemBlockContactBinding: IconTextRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_block_contact, parent, false)
        return BlockContactViewHolder(itemBlockContactBinding)
    }

    override fun onBindViewHolder(holder: BlockContactViewHolder, position: Int) {

        val user = users[position]

        with(holder.binding) {
            // The loader runs only when avatars is non-null, and a null source is passed on as an
            // empty string.
            user.avatars?.let {
                ivAvatar.loadImageWithPlaceholder(it.source ?: "")
            }

            titleText.text = user.userDisplayName

            val summary = user.statusMessage
            subtitleText.text = summary;
            // The subtitle is hidden when the status message is empty, so the row shrinks to the
            // title alone.
            subtitleText.visibility = if (summary.isEmpty()) View.GONE else View.VISIBLE

            // Only an explicit true shows the icon; both null and false hide it.
            secondIcon.visibility = if (user.isOa == true) View.VISIBLE else View.GONE

            // The position is fixed at bind time, so a click reads the user that was at that index
            // when the row was bound.
            container.setOnClickListener(ContainerClickListener(this@BlockContactAdapter, position))
        }
        holder.itemView.setOnClickListener(ItemClickListener(this@BlockContactAdapter, position))
    }

    /**
     * Sends the container tap to onItemLongClick; if that callback is null, the tap does nothing.
     */
    private class ContainerClickListener(private val adapter: BlockContactAdapter, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.onItemLongClick?.invoke(adapter.users[position])
        }
    }

    private class ItemClickListener(private val adapter: BlockContactAdapter, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.onItemClick?.invoke(adapter.users[position])
        }
    }
}
