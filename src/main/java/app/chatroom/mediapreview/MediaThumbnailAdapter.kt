/*
 * Shows media thumbnails with one highlighted selection and maps each media id to its bound
 * holder, so frames can be toggled without a rebind. A tap calls onSelected and then selectItem,
 * which clears isSelected on all selected items, marks the new one, updates the visible frames
 * through holders and scrolls to it. Binding rewrites isSelected from selectedItem by id, so that
 * field decides the highlight whenever rows are rebound.
 */
package app.chatroom.mediapreview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.isValidIndex
import app.callback.loadImageNoCache
import app.chat.Media
import app.model.MediaKind
import com.snocko.goochat.R
import app.databinding.CoordinatorImageBinding
import notelist.MediaOrNoteClickListener

class MediaThumbnailAdapter(
    val context: Context,
    @JvmField
    val items: ArrayList<Media>,
    private var selectedItem: Media?,
    private val recyclerView: RecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder is mapped to at most one id; the entry goes when the holder is recycled or
     * rebound.
     */
    private val holders = hashMapOf<String, ThumbnailHolder>()
    var onSelected: ((item: Media) -> Unit)? = null

    /** The item marked as selected (its frame shown) when the rows are bound. */
    var selectedMedia: Media?
        get() = selectedItem
        set(value) {
            selectedItem = value
        }

    /** The last holder bound for each media id (a removed thumbnail's entry is dropped from it). */
    val mediaStates: MutableMap<String, ThumbnailHolder> get() = holders


    /**
     * With index, selectedItem becomes items[index]. With only item, selectedItem is that object,
     * and the list element with the same id is flagged. With both, selectedItem ends as
     * items[index] and both elements are flagged. With neither, all are cleared and selectedItem
     * is null. The cast fails unless the layout manager is a LinearLayoutManager.
     */
    fun selectItem(index: Int? = null, item: Media? = null) {
        val prevSelecteds = items.filter { it.isSelected }
        val mgr = recyclerView.layoutManager as LinearLayoutManager
        selectedItem = item
        // Unbound items get only their flag cleared; their rows pick the change up from
        // selectedItem when bound.
        prevSelecteds.forEach { itemm ->
            itemm.isSelected = false
            holders[itemm.id]?.setSelectedVisible(itemm.isSelected)
        }
        if (index != null && index.isValidIndex(items)) {
            val element = items[index]
            element.isSelected = true
            selectedItem = element
            holders[element.id]?.setSelectedVisible(element.isSelected)
            mgr.scrollToPosition(index)
        }
        if (item != null) {
            val indexof = items.indexOfFirst { it.id == item.id }
            // indexOfFirst returns -1 for an absent id, so an unknown item changes no flag and no
            // scroll.
            if(indexof > -1) {
                val element = items[indexof]
                element.isSelected = true
                holders[element.id]?.setSelectedVisible(element.isSelected)
                mgr.scrollToPosition(indexof)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Unmaps the recycled holder so later frame updates do not touch a view showing other
        // media.
        holders.values.removeAll { it === holder }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ne = holder as ThumbnailHolder
        // The holder is unmapped from its old id before taking the new one.
        holders.values.removeAll { it === ne }
        holders[items[position].id] = ne

        val img = items[position]
        val selitem = selectedItem
        // Finds the tapped item's index by id, reports the item, then reselects by index, which
        // also updates selectedItem.
        val sel = { item: Media ->
            val indx = items.indexOfFirst { it.id == item.id }
            onSelected?.invoke(item)
            selectItem(index = indx)
        }

        val bm = ne.binding
        bm.frame.isVisible = false
        if(img.imagePreview.isNullOrEmpty().not()) {
            bm.ivImage.loadImageNoCache(img.imagePreview ?: "")
        } else {
            bm.ivImage.loadImageNoCache(img.originUriPath ?: "")
        }
        // backImage shows on every non-image thumbnail.
        bm.backImage.isVisible = img.mimeType != MediaKind.IMAGE
        // Overrides any isSelected set elsewhere, so a flag left on another item is cleared when
        // its row is bound.
        if(img.id == selitem?.id) {
            bm.frame.isVisible = true
            img.isSelected = true
        } else {
            bm.frame.isVisible = false
            img.isSelected = false
        }
        bm.coordinator.setOnClickListener(MediaOrNoteClickListener(sel, img, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThumbnailHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_media_preview,
                parent,
                false,
            ),
        )
    }

    class ThumbnailHolder(val binding: CoordinatorImageBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        companion object {
            const val defaultValue = 0
        }

        fun setSelectedVisible(selected: Boolean) {
            if(selected) {
                binding.frame.isVisible = true
            } else  {
                binding.frame.isVisible = false
            }
        }

    }

}
