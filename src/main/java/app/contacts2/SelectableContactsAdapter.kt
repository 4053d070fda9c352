/*
 * Lists one contact's numbers, each with its own selected state. Each bind stores the
 * MobileContact on its holder, sets the icon from isSelected, and wires a row click plus a relay
 * to selectionChangedListener. getSelectedContacts later collects the entries that are flagged.
 */
package app.contacts2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MobileContact

class SelectableContactsAdapter(
    private val context: Context,
    private val contacts: List<MobileContact>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Invoked through SelectionChangedRelay, which reads it at call time; while it is null,
     * nothing is notified.
     */
    var selectionChangedListener: (() -> Unit)? = null

    fun getSelectedContacts(): ArrayList<MobileContact> {
        // Builds a new list on each call from the current isSelected flags, in adapter order.
        return ArrayList(contacts.filter{it.isSelected})
    }

    override fun getItemCount(): Int = contacts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectableContactViewHolder).apply {
            val contact = contacts[position]
            val last = position == contacts.size - 1
            // Kept on the holder so the row is tied to the contact bound here, even after it is
            // recycled and rebound.
            this.contact = contact
            binding.apply {
                primaryText.text = contact.getContactType().value
                secondaryText.text = contact.mobile.toString()
                if (last) {
                    dividerLine.visibility = View.GONE
                } else {
                    dividerLine.visibility = View.VISIBLE
                }
                // drawable ids for the selected / unselected state
                val iconRes =
                    if (contact.isSelected) 2131231156 else 2131231160
                avatarView.setImageResource(iconRes)
                headerRow.setOnClickListener(ContactActionClickListener(0, holder))
                // Replaced on every bind, so each holder ends up with exactly one relay to this
                // adapter.
                holder.onRowClick = SelectionChangedRelay(this@SelectableContactsAdapter)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectableContactViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_mobile_contacts_info,
                parent,
                false
            )
        )
    }

    class SelectableContactViewHolder(val binding: ProfileHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @JvmField
        var contact: MobileContact? = null
        var onRowClick: (() -> Unit)? = null
    }
}
