/*
 * Feeds a fast-scroll RecyclerView with mobile contacts, mixing section header rows and contact
 * rows in one list. getItemViewType returns 0 for entries flagged isSection and TYPE_ITEM for the
 * rest. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * searchQuery highlights matches in names and also turns off the fast-scroll section labels while
 * set.
 */
package app.contacts2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DividerLabelBinding
import app.databinding.TitleSubtitleBinding
import app.ui.ViewHelper
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MobileContactsData

class MobileContactsAdapter(
    private val context: Context,
    val contacts: ArrayList<MobileContactsData>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), FastScrollRecyclerView.SectionedAdapter {
    @JvmField
    var itemClickListener: ((MobileContactsData) -> Unit)? = null
    /**
     * Read only at bind time, so visible rows change only after they are rebound.
     */
    var searchQuery: String? = null
    private val TYPE_ITEM = 1
    val selectedItems = ArrayList<MobileContactsData>()

    /**
     * Gives the row's header to the fast-scroll bubble only while no search is active. A null
     * header or any non-empty query yields an empty label.
     */
    override fun getSectionName(position: Int): String {
        val q = searchQuery
        return if (q.isNullOrEmpty()) {
            contacts[position].header ?: ""
        } else {
            ""
        }
    }

    override fun getItemCount(): Int = contacts.size

    override fun getItemViewType(position: Int): Int {
        val item = contacts.getOrNull(position)
        // A position past the end of the list also falls to TYPE_ITEM instead of throwing.
        return if (item != null && item.isSection) 0 else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> {
                // Only the header at position 0 shows its divider; headers further down hide it.
                val first = position == 0
                holder.binding.apply {
                    dividerView.isVisible = first
                    labelView.text = contacts[position].name
                }
            }

            is ContactViewHolder -> {
                val item = contacts[position]
                val query = searchQuery
                // The last row's divider is set to GONE. With 5 entries, only position 4 hides it.
                val last = position == contacts.size - 1
                val contact = item.contacts?.firstOrNull()
                holder.binding.apply {
                    titleView.text = ViewHelper.highlightText(context, item.name.toString(), query)
                    // Only the first number is shown. With no numbers, the subtitle is cleared.
                    subtitleView.text = contact?.let {
                        it.mobile.toString()
                    } ?: ""
                    dividerView.visibility = if (last) View.GONE else View.VISIBLE
                }

                // Each bind sets a new listener carrying this adapter and the bound item, so a
                // recycled row never acts on a stale contact.
                holder.itemView.setOnClickListener(ContactItemClickListener(this, item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 matches the section type from getItemViewType; any other value builds a contact row.
        return if (viewType == 0) {
            SectionHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_section_header, parent, false
                )
            )
        } else {
            ContactViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_mobile_contacts, parent, false
                )
            )
        }
    }

    class SectionHeaderViewHolder(val binding: DividerLabelBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ContactViewHolder(val binding: TitleSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
