/*
 * Shows media in a grid for a RecyclerView and tracks which items the user has picked, numbering
 * them in the order they were picked. `items` mixes `Media` rows with `RealmItemModel` rows:
 * `Media` rows bind as square cells, and `RealmItemModel` rows become a progress row. A tap on a
 * cell's check frame calls `toggleSelection`, which changes `selectedItems` and then renumbers the
 * picks. Each later bind reads the picks through `getSelectedMedia`. The scroll listener asks for
 * the next page once per `loadingMore` cycle, so the owner must attach it and set `loadingMore`
 * back to false after loading.
 */
package gochat.thai.app.presentation.chatroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.Media
import com.snocko.goochat.R
import app.databinding.CardItemBinding as ItemMediaGalleryBinding
import extensions.bindCheckboxState
import extensions.hideToolbox
import app.callback.isValidIndex
import extensions.loadImageCrop
import extensions.showCheckboxMode
import gochat.thai.app.utils.ItemModel
import holder.progressHolder
import app.model.MediaKind
import app.ui.RealmItemModel
import app.ui.ViewHelper

class MediaAdapter(
    private val context: Context,
    spanCount : Int,
    val mode: Int,
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only `bindViewHolder` reads these values: EDIT hides the toolbox and check frame, PICKER
     * hides only the check frame, and every other mode binds the same way.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Mode {
        companion object {
            const val CHAT_ROOM = 0
            const val EDIT      = 1
            const val NORMAL    = 2
            const val ALBUM     = 3
            const val NOTE      = 4
            const val PICKER    = 5
        }
    }

    /**
     * `Media` cells and `RealmItemModel` loading rows share this list, so its positions are
     * adapter positions.
     */
    val items = ArrayList<ItemModel>()

    /**
     * This list may hold entries that are no longer selected or that repeat an id, so readers
     * filter by `isSelected` and keep one entry per id.
     */
    val selectedItems = ArrayList<Media>()

    var currentPosition = 0

    var selectionChangedListener: ((selectedMedia: List<Media>, media: Media, position: Int) -> Unit)? = null
    var mediaClickListener: ((Media, Int) -> Unit)? = null
    var addClickListener: ((View) -> Unit)? = null

    /** Closes the picker this adapter is shown in (the picker sheet sets it). */
    var hidePicker: (() -> Unit)? = null

    /**
     * The pick number appears only while the selected count is at most this value. With the
     * default 0 and one pick, 1 <= 0 is false, so the cell shows a plain checkbox.
     */
    var selectionLimit : Int = 0

    /**
     * Only the scroll listener sets this to true, and nothing here sets it back, so each further
     * page needs the caller to reset it.
     */
    var loadingMore = false

    var scrollEndListener: ((Unit) -> Unit)? = null

    /**
     * The cast needs a `LinearLayoutManager` or a subclass such as `GridLayoutManager`. Every
     * downward `onScrolled` call passes the guard only while `loadingMore` is false.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
            val firstVisibleRowPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleRowPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            val lastVisibleColPosition = layoutManager.findLastVisibleItemPosition()

            when {
                // Scrolling up
                dy<0 -> {
                    if (!loadingMore){
                    }
                }
                // Scrolling down: request the next page once
                dy>0  -> {
                    if (!loadingMore){
                        loadingMore = true
                        scrollEndListener?.invoke(Unit)
                    }

                }
                else -> {

                }
            }

        }
    }

    init {
        notifyDataSetChanged()
    }

    fun addMediaItems(list: List<Media>) {
        // New media go before the last loading row so that row stays at the end; for example, [m1,
        // m2, loader] becomes [m1, m2, n1, n2, loader]. The caller must send the change
        // notification.
        val insertPosition = items.indexOfLast { it is RealmItemModel }
        if (insertPosition>=0)items.addAll(insertPosition, list)
        else items.addAll(list)
    }

    // Get media picture
    fun getMediaList(): ArrayList<Media> {
        val list = items
        val filList = ArrayList<Media>()

        // The list is new, but it holds the same `Media` objects as `items`, so setting fields on
        // them changes the displayed rows.
        list.filterIsInstanceTo(filList)

        return ArrayList(filList)
    }

    // Get selected media
    fun getSelectedMedia(): ArrayList<Media> {
        val list = selectedItems
        val filList = ArrayList<Media>()

        list.filterTo(filList) {
             it.isSelected
        }

        // `HashSet.add` returns false for an id already seen, so the first entry for each id wins.
        val seenIds = HashSet<Any?>()
        val filteredList = filList.filter { seenIds.add(it.id) }

        // Sorting by pick time makes the list order the same as the pick numbers.
        val outList = filteredList.sortedBy { it.dateAdded }

        return ArrayList(outList)
    }

    /**
     * This rebuilds the whole filtered list on every call, and every bind calls it.
     */
    fun getSelectedCount(): Int {
        return getSelectedMedia().count()
    }

    fun removeMedia(media: Media?) {
        if (media == null) return
        // Remove from the displayed list
        val pos = getMediaList().indexOfFirst { it.id == media.id }
        // `pos` is found in the list without loading rows.
        if (pos.isValidIndex(items)) {
            items.removeAt(pos)
            notifyItemRemoved(pos)
        }
        // Remove from selectedItems if present
        selectedItems.removeIf { it.id == media.id }
        // Renumber orientations of remaining selected items
        renumberSelection()
    }

    /**
     * Copies the selection state and order number of each selected media
     * to the matching item of the displayed list.
     */
    fun refreshSelectionIndexes() {
        // Numbers come from the pick-time order: picks made at times 30, 10 and 20 get 3, 1 and 2.
        if (selectedItems.isEmpty()) return

        getSelectedMedia()
            .forEachIndexed { idx, sel ->
                val orientation = idx + 1

                // The displayed item can be a different object with the same id, so both objects
                // are updated.
                val item = getMediaList().find { it.id == sel.id }
                sel.orientation = orientation

                if (item != null) {
                    item.isSelected = sel.isSelected
                    item.orientation = orientation
                }
            }
    }

    fun toggleSelection(item: Media) {
        val deselecting = item.isSelected
        // Deselecting clears the pick time and number, so `renumberSelection` skips this item and
        // the other picks close the gap.
        if (deselecting) {
            item.orientation = null
            item.dateAdded = null
            item.isSelected = false
            // Remove from selectedItems immediately
            val listPos = getMediaList().indexOfFirst { it.id == item.id }
            var selIdx  = -1
            if (listPos.isValidIndex(items)) {
                selIdx = selectedItems.indexOfFirst { it.id == item.id }
                selectedItems.removeAt(selIdx)
                items[listPos] = item
            }
            renumberSelection()
            // Notify everything
            notifyItemRangeChanged(0, items.size)
        } else {
            // The pick time sets this item's place in the numbering; nothing is notified here, so
            // the caller redraws the row.
            item.dateAdded = System.currentTimeMillis()
            item.isSelected = true
            selectedItems.add(item)
            renumberSelection()
        }
    }

    // add “orientation” (1,2,3…) to each selected item
    private fun renumberSelection() {
        // Only objects inside `selectedItems` get new numbers; `refreshSelectionIndexes` copies
        // them to the displayed items.
        val selected = selectedItems.filter { it.isSelected }.distinctBy { it.id }
        selected.sortedBy { it.dateAdded }
            .forEachIndexed { idx, item ->
                item.orientation = idx + 1
            }
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        // RecyclerView reads this only when stable ids are enabled; out-of-range positions give 0.
        return if (position.isValidIndex(items)) items[position].hashCode().toLong() else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The types must match the cases in `onCreateViewHolder`: 0 is a media cell, and 1 is a
        // loading row or an out-of-range position.
        return if (position.isValidIndex(items) && items[position] !is RealmItemModel) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MediaViewHolder) {
            val item = items[position]
            if (item is Media) {
                val selectionLimit = selectionLimit
                val selectedCount = getSelectedCount()

                // Callback when checkBox is clicked from ViewHolder
                val checkCallback: (Media, Int) -> Unit = { scopeMedia, scopePosition ->
                    // Update position current
                    currentPosition = scopePosition

                    if (scopeMedia.id == "-99") {
                        // Button add clicked
                        addClickListener?.invoke(holder.itemView)
                    }
                    else {
                        // Select the image
                        toggleSelection(scopeMedia)
                        // Selecting sends no notification inside `toggleSelection`, so this
                        // redraws the tapped cell; the listener then gets the sorted picks.
                        notifyItemChanged(scopePosition)
                        selectionChangedListener?.invoke(getSelectedMedia(), scopeMedia, scopePosition)
                    }
                }

                // Callback when media item is clicked from ViewHolder
                val clickCallback: (Media, Int) -> Unit = { scopeMedia, scopePosition ->
                    mediaClickListener?.invoke(scopeMedia, scopePosition)
                }

                holder.binding.bindViewHolder(item, selectionLimit, selectedCount)
                holder.binding.firstFrame.setOnClickListener {
                    // `bindingAdapterPosition` is read at tap time, so it reflects moves made
                    // after this bind.
                    checkCallback(item, holder.bindingAdapterPosition)
                }

                holder.itemView.setOnClickListener {
                    clickCallback(item, holder.bindingAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> MediaViewHolder(
                DataBindingUtil.inflate<ItemMediaGalleryBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_media_gallery, parent, false,
                )!!, context
            )
            // Layouts for loading rows come from `progressHolder` on the parent.
            1 -> parent.progressHolder
            else -> throw IllegalStateException("viewType not match")
        }
    }

    private fun ItemMediaGalleryBinding.bindViewHolder(
        media: Media,
        selectionLimit: Int,
        selectedCount: Int,
    ) {
        // Holders are reused, so the video views are hidden first; otherwise an image cell could
        // keep a previous video's duration.
        this.tvVideo.visibility = View.GONE
        this.frmVideoGradient.visibility = View.GONE

        when (media.mimeType) {
            MediaKind.VIDEO -> {
                val formatDuration = media.formatDuration()
                this.frmVideoGradient.visibility = View.VISIBLE
                this.tvVideo.visibility = View.VISIBLE
                this.tvVideo.text = formatDuration
            }
            else -> {}
        }
        // Load preview image
        this.ivPreview.loadImageCrop(media.originPath ?: "")

        // Add icon, shown only for the add item
        this.firstIcon.setVisibility(when (media.id) {
            "-99" -> View.VISIBLE
            else -> View.GONE
        })

        val mediaMode = mode

        var firstFrame = this.firstFrame

        when (mediaMode) {
            // NOTE: EDIT mode hides the toolbox
            Mode.EDIT -> this.incToolbox.hideToolbox()
            else      -> this.incToolbox.showCheckboxMode()
        }

        // The add item (id "-99") never shows a check frame, in any mode.
        val executeHideCheckBox =
            (media.id=="-99") ||
                mediaMode==Mode.EDIT  ||
                mediaMode==Mode.PICKER


        when (executeHideCheckBox) {
            true -> firstFrame.visibility = View.GONE
            else -> {
                firstFrame.visibility = View.VISIBLE

                // With a limit of 5, three picks and this item's number at 2, the box shows 2; a
                // missing number shows as 0.
                when (media.isSelected && selectedCount <= selectionLimit) {
                    true -> {
                        this.incToolbox.bindCheckboxState(true, media.orientation ?: 0)
                    }
                    else -> this.incToolbox.showCheckboxMode()
                }

            }
        }
    }

    class MediaViewHolder(
        val binding: ItemMediaGalleryBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Each cell gets a third of the screen width minus four tiny gaps, and is square. With
            // a width of 1080px and 4px gaps, (1080 - 16) / 3 = 354.67, which becomes 354px. The
            // cast needs a `GridLayoutManager`.
            val widthUnit = ((context.resources.displayMetrics.widthPixels  -
                    (ViewHelper.dimenToPixels(context, R.dimen.space_tiny) * 4)) / 3f).toInt()
            val params = binding.cardView.layoutParams as GridLayoutManager.LayoutParams
            params.width = widthUnit
            params.height = widthUnit
            binding.cardView.layoutParams = params
        }
    }
}
