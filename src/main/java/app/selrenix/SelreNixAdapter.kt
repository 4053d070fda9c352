/*
 * A RecyclerView adapter for a fixed list of users. Each row shows the avatar, the display name,
 * the status message (hidden when empty) and a badge when isOa is true. Clicks go out through two
 * optional callbacks: a tap on the whole item goes to onUserClick, and a tap on the row view
 * inside the binding goes to onUserLongClick. The listeners read users again by position when they
 * fire.
 */
package app.selrenix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.databinding.ImageStatusBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import app.databinding.label
import app.databinding.ivAvatar
import app.databinding.badgeIcon
import app.databinding.row
import app.databinding.valueText

class SelreNixAdapter(private val context: Context, val users: List<User>) :
  RecyclerView.Adapter<SelreNixAdapter.SelreNixViewHolder>() {
  /**
   * Null means taps on an item are ignored.
   */
  var onUserClick: ((User) -> Unit)? = null
  var onUserLongClick: ((User) -> Unit)? = null

  override fun getItemCount(): Int = users.size

  override fun onBindViewHolder(holder: SelreNixViewHolder, position: Int) {
    val item = users[position]
    // A user without an avatar source passes an empty string.
    ImageUtils.loadImageWithPlaceholder(holder.binding.ivAvatar, item.avatars?.source ?: "")

    holder.binding.label.text = item.userDisplayName

    val statusMessage = item.statusMessage
    holder.binding.valueText.text = statusMessage
    // An empty message hides the line completely (GONE), so the row shrinks.
    holder.binding.valueText.visibility = if (item.statusMessage.isEmpty()) View.GONE else View.VISIBLE

    // A null isOa counts as false, so no badge is shown.
    holder.binding.badgeIcon.visibility = if (item.isOa == true) View.VISIBLE else View.GONE

    // The listener remembers the position from bind time, so users must keep the same order as the
    // bound rows.
    holder.binding.row.setOnClickListener(ItemActionClickListener(this, position, 1))

    holder.itemView.setOnClickListener(ItemClickListener(this, position))
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SelreNixViewHolder {
    // Every row uses the same layout whatever viewType is.
    val view = DataBindingUtil.inflate<ImageStatusBinding>(
      LayoutInflater.from(context),
      R.layout.item_hidden_contact,
      parent,
      false
    )

    return SelreNixViewHolder(view)
  }

  /**
   * Keeps the binding so onBindViewHolder can reach the row views without looking them up.
   */
  class SelreNixViewHolder(binding: ImageStatusBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val binding: ImageStatusBinding = binding
  }

  /** The row's option area: hands the user at the bound position to onUserLongClick (type 1). */
  private class ItemActionClickListener(private val adapter: SelreNixAdapter, private val position: Int, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
      adapter.onUserLongClick?.invoke(adapter.users[position])
    }
  }

  /** The whole row: hands the user at the bound position to onUserClick. */
  private class ItemClickListener(private val adapter: SelreNixAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
      adapter.onUserClick?.invoke(adapter.users[position])
    }
  }

}
