/*
 * RecyclerView adapter for the shared-links screen, built from the flat items list that
 * LinksLoadHandler fills with a month header row followed by that month's link rows.
 * getItemViewType maps each UrlPreview to a header, an empty placeholder or a link card, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder fills header text or card
 * fields from the item, and every card gets a click listener tied to its own item. Callers mutate
 * items and then call refresh or notifyDataSetChanged themselves.
 */
package app.profile2

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.callback.getUiLocale
import app.callback.isValidIndex
import app.chat.UrlPreview
import app.storage.UiText2
import com.snocko.goochat.R
import app.databinding.TextPanelBinding
import androidx.databinding.DataBindingUtil
import app.chat.viewholder.EmptyViewHolder
import app.databinding.SingleTextBaseBinding
import gochat.thai.app.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.TimeZone

class LinkPreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from outside; onBindViewHolder passes the adapter itself to LinkItemClickListener rather
     * than reading this directly.
     */
    @JvmField
    var onLinkClick: ((UrlPreview) -> Unit)? = null
    /**
     * Flat display order: header rows have isHidden true, link rows false; replaced wholesale by
     * LinksLoadHandler.
     */
    val items = mutableListOf<UrlPreview>()
    /**
     * Main-looper handler that LinksLoadHandler uses to post a notifyDataSetChanged.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * isHidden is tested first, so an item that is both hidden and loading still renders as a
     * header (type 0); loading gives 99, anything else 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item.isHidden -> 0
            item.isLoading -> 99
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> SectionViewHolder(
                DataBindingUtil.inflate<SingleTextBaseBinding>(layoutInflater, R.layout.item_link_preview_section, parent, false)!!
            )
            // Loading rows get a bare empty View with no binding.
            99 -> EmptyViewHolder(View(parent.context))
            else -> LinkViewHolder(
                DataBindingUtil.inflate<TextPanelBinding>(layoutInflater, R.layout.item_link_preview, parent, false)!!
            )
        }
    }

    override fun getItemCount(): Int = items.size

    /** Redraws the whole list after [items] changed. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()
    /**
     * The index check makes a stale position bind nothing instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isValidIndex(position, items)) items[position].let {
            when (holder) {
                is SectionViewHolder -> {
                    with(holder.binding) {
                        // Header shows the month name and four-digit year in the UI locale and
                        // default time zone; a non-positive time gives an empty header.
                        titleText.text = if (it.createTime.time > 0) SimpleDateFormat("MMMM yyyy", getUiLocale()).apply {
                            timeZone = TimeZone.getDefault()
                        }.format(it.createTime.time) else ""
                    }
                }
                is LinkViewHolder -> {
                    val displayDateCreatedTime = TimeUtils.formatMillis(it.createTime.time, "dd.MM.yyyy")
                    // The created date and the time-only text come from separate fields,
                    // createTime and displayTimeMessage.
                    val displayDate = TimeUtils.formatTimeOnly(it.displayTimeMessage)

                    with(holder.binding) {
                        ImageUtils.loadImageWithSize(icon, it.image, R.drawable.grey)

                        // "You" is the marker LinksLoadHandler stores for the current user's own
                        // messages; here it is swapped for a localized string.
                        val val_from = if (it.displayName == "You") UiText2.instance.getString(R.string.tag_general_010, R.string.def_general_010) else it.displayName
                        titleText.visibility = if (it.title.isEmpty()) View.GONE else View.VISIBLE
                        titleText.text = it.title
                        footerText.visibility = if (it.description.isNotEmpty()) View.VISIBLE else View.GONE
                        footerText.text = it.description
                        actionText.text = it.url
                        subtitleText.text = val_from
                        // Produces a leading comma and space, the dd.MM.yyyy created date, a
                        // localized connecting word, then the time.
                        bodyText.text = "${", $displayDateCreatedTime"} ${UiText2.instance.getString(R.string.tag_shared_contact_014, R.string.def_shared_contact_014)} $displayDate"

                        titleText.visibility = View.VISIBLE

                        // A new listener is created on each bind, so a recycled view always clicks
                        // through to the item it currently shows.
                        val clickListener = LinkItemClickListener(this@LinkPreviewAdapter, it)
                        holder.itemView.setOnClickListener(clickListener)
                    }
                }
            }
        }
    }

    class SectionViewHolder(val binding: SingleTextBaseBinding) : RecyclerView.ViewHolder(binding.root)
    class LinkViewHolder(val binding: TextPanelBinding) : RecyclerView.ViewHolder(binding.root)

}
