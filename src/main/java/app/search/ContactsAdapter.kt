/*
 * Adapts contact search results for a RecyclerView, with an optional footer row after the last
 * contact. setContacts replaces the whole list and redraws it. When showFooter is true,
 * getItemCount adds one row, getItemViewType gives that last row type 1, and onCreateViewHolder
 * builds it with FooterViewHolder. Contact rows inflate item_contacts through data binding and are
 * filled by ContactViewHolder.bind, which highlights searchQuery in the display name. A click
 * travels from the holder's onItemClick to the adapter's onItemClickListener together with the
 * bound User.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FooterViewHolder
import app.callback.isValidIndex
import app.callback.loadImageWithPlaceholder
import app.databinding.MediaCardBinding
import app.ui.ViewHelper
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User

class ContactsAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows shown, indexed by adapter position; any position at or past its size is the footer.
     */
    val items: MutableList<User> = mutableListOf()
    val allItems: MutableList<User> = mutableListOf()
    var onItemClickListener: ((User, Int) -> Unit)? = null
    /**
     * Setting this does not notify the adapter, so the caller has to trigger a refresh for the
     * footer to appear or disappear.
     */
    var showFooter: Boolean = false
    /**
     * Read at bind time, so it only affects rows bound after it is set.
     */
    var searchQuery: String? = null

    /**
     * The elements are copied into the adapter's own lists, so later changes to the caller's list
     * show up only after the next call.
     */
    fun setContacts(list: List<User>) {
        items.clear()
        items.addAll(list)
        allItems.clear()
        allItems.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * For example, 5 contacts with the footer on give 6 rows: positions 0 to 4 are contacts and 5
     * is the footer.
     */
    override fun getItemCount(): Int = if (showFooter) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int {
        return when {
            // footer row
            showFooter && itemCount - 1 == position -> 1
            else -> ContactViewHolder.TYPE_CONTACT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ContactViewHolder.TYPE_CONTACT -> {
                val binding =
                    DataBindingUtil.inflate<MediaCardBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_contacts,
                        parent,
                        false,
                        null
                    )!!
                ContactViewHolder(binding)
            }

            1 -> FooterViewHolder.create(parent)
            else -> throw IllegalStateException("viewType not match")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The index check skips the footer position, which has no entry in items.
        if (holder is ContactViewHolder &&
            position.isValidIndex(items)
        ) {
            val contact = items[position]
            holder.bind(context, contact, searchQuery)
            // The click lambda is reassigned on every bind, so a recycled holder reports the
            // contact it currently shows; intValue is the holder's position at click time.
            holder.onItemClick = { _, intValue -> onItemClickListener?.invoke(contact, intValue) }
            holder.onItemLongClick = { _, _, _ ->

            }
        }
    }


    class ContactViewHolder(val binding: MediaCardBinding) : RecyclerView.ViewHolder(binding.root) {

        var onItemClick: ((holder: ContactViewHolder, position: Int) -> Unit)? = null
        var onItemLongClick: ((v: View, data: User, position: Int) -> Unit)? = null



        fun bind(
            context: Context,
            oa: User,
            searchQuery: String?
        ) {
            // Both the no-avatars case and a null source pass an empty string to
            // loadImageWithPlaceholder.
            oa.avatars?.let {
                binding.ivAvatar.loadImageWithPlaceholder(it.source.orEmpty())
            }
            if (oa.avatars == null) binding.ivAvatar.loadImageWithPlaceholder("")

            // Only the left padding changes, to space_xx_small; top, right and bottom keep their
            // current values.
            binding.namesRow.setPadding(context.resources.getDimension(R.dimen.space_xx_small).toInt(), binding.namesRow.paddingTop,binding.namesRow.paddingRight ,binding.namesRow.paddingBottom)
            binding.bottomSpace.visibility = View.GONE

            binding.charCountName.text = ViewHelper.highlightText(
                context,
                oa.userDisplayName,
                searchQuery
            )

            // The layout is shared with a card-style item, so the card-only views are hidden and
            // the cancel icon is shown for every contact row.
            binding.charCountId.visibility = View.GONE
            binding.card.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.iconDelete.visibility = View.GONE
            binding.iconCancelId.visibility = View.VISIBLE

            itemView.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it reflects moves since binding
                // and is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                onItemClick?.invoke(this, bindingAdapterPosition)
            }

            itemView.setOnLongClickListener {
                onItemLongClick?.invoke(it, oa, bindingAdapterPosition)
                // Returning true consumes the long press, so no normal click follows it.
                true
            }
        }

        companion object {
            /**
             * View type for contact rows; the footer row uses 1.
             */
            const val TYPE_CONTACT = 0


        }
    }


}

// item_contacts' views (MediaCardBinding keeps the layout ids' order) under this list's names.
private val MediaCardBinding.ivAvatar get() = ivEletterLogoGallery
private val MediaCardBinding.namesRow get() = rlCardHolderTextStoryItem
private val MediaCardBinding.bottomSpace get() = background
private val MediaCardBinding.charCountName get() = tvMaxNumEt
private val MediaCardBinding.charCountId get() = tvMaxNumEtGallery
private val MediaCardBinding.card get() = cardView16
private val MediaCardBinding.titleText get() = tvChooseText
private val MediaCardBinding.iconDelete get() = ivMediaRemoveHover
private val MediaCardBinding.iconCancelId get() = ivEditTextRemove
