/*
 * Outer adapter in which each item is one page, a list of OtherMessageType, shown as a four-column
 * grid by its own OtherMessageTypeAdapter. Taps on grid icons travel from the inner adapter's
 * onItemClick to this adapter's onItemClick, which the owner sets. groups is a cast of the same
 * list object as items, so edits made through it change what getItemCount and onBindViewHolder
 * read on the next layout.
 */
package app.chat.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.OtherMessageType
import app.databinding.CoordinatorRecyclerBinding
import com.snocko.goochat.R

class OtherMessageListAdapter(
        private val context: Context,
        private val items: List<List<OtherMessageType>>
) : RecyclerView.Adapter<OtherMessageListAdapter.OtherMessageListViewHolder>() {
    /**
     * The forwarding lambda reads this property when a tap happens, so a value set after binding
     * still takes effect.
     */
    var onItemClick: ((OtherMessageType) -> Unit)? = null

    /** The pages, as OtherMessageTypeLayout edits them in place (it passes a mutable list). */
    @Suppress("UNCHECKED_CAST")
    val groups: MutableList<List<OtherMessageType>> = items as MutableList<List<OtherMessageType>>

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OtherMessageListViewHolder, position: Int) {
        holder.binding.run {
            // The page is copied, so the inner adapter never shares a list object with groups.
            val row = items[position].toMutableList()

            val onClickListener: (OtherMessageType) -> Unit = {
                onItemClick?.invoke(it)
            }

            // Each bind gives the holder an inner adapter for this page's row, with click
            // forwarding. The grid is set up on a holder's first bind only.
            run {
                // A fresh inner adapter on every bind means a recycled holder never shows an
                // earlier page's items.
                val adapter = OtherMessageTypeAdapter(row)
                holder.adapter = adapter

                itemList.run {
                    this.adapter = adapter
                    itemAnimator = null
                    if (layoutManager == null) {
                        // The grid has four columns; for example, a page of 6 types gives one full
                        // row of 4 and a second row of 2.
                        layoutManager = GridLayoutManager(this@OtherMessageListAdapter.context, 4)
                    }
                }

                // The inner adapter reads onItemClick when each icon binds. Setting it here, in
                // the same bind call and before the grid lays out its rows, makes the first icons
                // receive it.
                holder.adapter?.let { adapter ->
                    adapter.onItemClick = onClickListener
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherMessageListViewHolder {
        // The !! turns a null binding into an exception when the holder is created.
        val binding = DataBindingUtil.inflate<CoordinatorRecyclerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_other_message_list_view,
                parent,
                false
        )!!

        return OtherMessageListViewHolder(context, binding)
    }

    inner class OtherMessageListViewHolder(
            context: Context,
            val binding: CoordinatorRecyclerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Points at the inner adapter from the latest bind; each bind replaces it.
         */
        var adapter: OtherMessageTypeAdapter? = null
    }
}
