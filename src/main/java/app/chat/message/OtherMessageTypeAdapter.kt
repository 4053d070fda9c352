/*
 * Inner grid adapter: each OtherMessageType becomes an icon with a label, and a tap on the icon
 * reports that type through onItemClick. OtherMessageListAdapter creates a new instance for every
 * page it binds and assigns onItemClick right after creating it, before any row of this adapter
 * binds.
 */
package app.chat.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.OtherMessageType
import app.databinding.IconTextRowBinding2 as IconTextRowBinding
import com.snocko.goochat.R
import app.databinding.label
import app.databinding.iconImageView
import app.databinding.labelTextView
import app.databinding.row

class OtherMessageTypeAdapter(
        private val items: List<OtherMessageType>
) : RecyclerView.Adapter<OtherMessageTypeAdapter.OtherMessageTypeViewHolder>() {

    /**
     * When this is null, taps on icons do nothing.
     */
    var onItemClick: ((OtherMessageType) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OtherMessageTypeViewHolder, position: Int) {
        holder.binding.run {
            val data = items[position]
            // The callback is captured once per bind. If onItemClick is replaced later, only rows
            // bound afterward use the new one; rows already on screen keep the old callback.
            val click = onItemClick
            val text = data.text

            // The background comes from the type's backgroundRes and the label from its text.
            holder.binding.iconImageView.setBackgroundResource(data.backgroundRes)
            holder.binding.labelTextView.text = text
            // Only the icon view gets a listener, so taps on the label are not handled here.
            holder.binding.iconImageView.setOnClickListener {
                click?.invoke(data)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherMessageTypeViewHolder {
        // The !! raises an exception at holder creation if inflation gives no binding.
        return OtherMessageTypeViewHolder(
                DataBindingUtil.inflate<IconTextRowBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_other_message_type,
                        parent,
                        false
                )!!
        )

    }

    inner class OtherMessageTypeViewHolder(val binding: IconTextRowBinding) : RecyclerView.ViewHolder(binding.root)
}
