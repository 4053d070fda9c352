/*
 * Shows sticker packages as swipeable, draggable rows and passes each row action to callbacks set
 * by the screen. The screen loads the full data with setAllItems. setEditMode then copies either
 * every package or, in edit mode, only default-shown or downloaded ones into visibleItems, which
 * getItemCount and onBindViewHolder read. Each bind wires the row's views to lambdas on
 * StickerPackViewHolder, and those lambdas call the adapter's callbacks. Drag moves arrive in
 * onRowMoved, which rebuilds allItems in the new order and reports it through onOrderChanged.
 */
package gochat.thai.app.presentation.settings.sticker

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.databinding.SwipeMessageItemBinding
import app.event.EventBus
import app.event.StickerDownloadPackageProgress as StickerDownloadPackageProgressEvent
import extensions.isValidIndex
import extensions.loadImageWithIcon
import extensions.setOnClickDebounced
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.utils.adapter.ItemMoveCallbackListener
import java.util.Collections
import app.storage.UiText2
import app.settings.sticker.DownloadClickLambda
import app.settings.sticker.DownloadStateHandler
import app.settings.sticker.DragTouchListener
import app.settings.sticker.SaveClickLambda
import app.settings.sticker.StickerPackViewHolder
import app.databinding.titleText
import app.databinding.ivAvatar
import app.databinding.row
import app.databinding.lnDelete

/**
 * Also acts as the ItemMoveCallbackListener listener, so drag steps reach onRowMoved;
 * startDragListener is used when a row should start dragging.
 */
class SettingStickerAdapter(
    private val startDragListener: OnStartDragListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveCallbackListener.Listener {

    /* ───────────── callbacks ───────────── */
    var onItemRemoved: ((position: Int, item: StickerPackage) -> Unit)? = null
    var onItemTapped: ((item: StickerPackage) -> Unit)? = null
    var onEmptyChanged: ((isEmpty: Boolean) -> Unit)? = null
    var onRefreshRequested: (() -> Unit)? = null
    var onItemDownloadRequested: ((item: StickerPackage) -> Unit)? = null
    var onTitleSelected: ((title: String) -> Unit)? = null
    var onOrderChanged: ((newOrder: List<StickerPackage>) -> Unit)? = null
    var onOrderMoved: ((from: Int, to: Int) -> Unit)? = null
    /**
     * None of these callbacks is required; each is invoked with ?. so an unset one is skipped.
     */
    var onItemSelected: ((position: Int, item: StickerPackage) -> Unit)? = null

    /** 0 – normal, 1 – edit mode */
    var editMode: Int = Mode.NORMAL

    /** what is drawn */
    val visibleItems = ArrayList<StickerPackage>()

    /** full data set, including the packages hidden in edit mode */
    val allItems = ArrayList<StickerPackage>()

    /* ───────────── public API ───────────── */

    /** Hands the row to the screen's ItemTouchHelper to be dragged. */
    fun requestDrag(holder: RecyclerView.ViewHolder) = startDragListener.requestDrag(holder)

    /**
     * Rebuilds visibleItems from allItems, so setAllItems must be called first. In edit mode a
     * package stays only if isShowDefault or isDownloaded is true, and a null flag counts as
     * false.
     */
    fun setEditMode(enabled: Boolean) {
        editMode = if (enabled) Mode.EDIT else Mode.NORMAL

        val source = if (enabled) {
            allItems.filter { it.isShowDefault == true || it.isDownloaded == true }.toMutableList()
        } else {
            allItems
        }

        visibleItems.clear()
        visibleItems.addAll(source)

        onEmptyChanged?.invoke(visibleItems.isEmpty())
        // Full redraw because the set of rows and every row's mode-dependent layout change at
        // once.
        notifyDataSetChanged()
    }

    /** Replaces the full data set. */
    fun setAllItems(list: List<StickerPackage>) {
        // Does not notify the RecyclerView or touch visibleItems; call setEditMode or refreshItems
        // afterwards to show the change.
        allItems.clear()
        allItems.addAll(list)
    }

    /** Moves one visible row to another position, with the move animation. */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Remove then insert: moving 0 to 2 in [A,B,C] gives [B,C,A]. Unlike onRowMoved, this
        // leaves allItems and the order callbacks untouched.
        visibleItems.add(toPosition, visibleItems.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    /** Redraws every row after the lists were replaced, and reports whether any is left. */
    fun refreshItems() {
        onEmptyChanged?.invoke(visibleItems.isEmpty())
        notifyDataSetChanged()
    }

    /* ───────────── RecyclerView boiler-plate ───────────── */

    override fun getItemCount(): Int = visibleItems.size

    /**
     * Nothing happens when a dragged row is released.
     */
    override fun onRowClear(itemViewHolder: RecyclerView.ViewHolder) {
        return
    }

    /**
     * Called for each step of a drag and keeps visibleItems, allItems and the screen's order in
     * line.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        val items = visibleItems
        // shift the moved item step by step through the visible list
        if (fromPosition < toPosition) {
            // Adjacent swaps carry the item to its target: moving 1 to 3 swaps (1,2) then (2,3),
            // so rows 2 and 3 each shift up by one.
            for (i in fromPosition until toPosition) Collections.swap(items, i, i + 1)
        } else {
            for (i in fromPosition downTo toPosition + 1) Collections.swap(items, i, i - 1)
        }

        // let the adapter know about row-level move (animations!)
        notifyItemMoved(fromPosition, toPosition)
        // Reported after the list has already been changed.
        onOrderMoved?.invoke(fromPosition, toPosition)

        // build the full new order: the visible items first, then the packages
        // that are neither shown by default nor downloaded
        val visibleIds = items // current order in memory
        // These are appended after the visible rows, in their existing allItems order.
        val others = allItems.filter { it.isShowDefault == false && it.isDownloaded == false }

        val newOrder = ArrayList<StickerPackage>()
        newOrder.addAll(visibleIds)
        newOrder.addAll(others)

        // update the in-memory snapshot
        setAllItems(newOrder)

        // newOrder is a separate list from allItems, so changing it later does not alter the
        // adapter.
        onOrderChanged?.invoke(newOrder)
    }

    override fun onRowSelected(itemViewHolder: RecyclerView.ViewHolder) {

        return
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds StickerPackViewHolder, so no other holder type is bound
        // here.
        if (holder is StickerPackViewHolder) {
            val item = visibleItems[position]
            val mode = editMode
            holder.stickerPackage = item
            val binding = holder.binding

            binding.ivAvatar.loadImageWithIcon(item.imageMain.orEmpty())
            binding.bodyText.text = item.title
            binding.titleText.text = item.creator?.name

            val editButton = binding.includedBinding.textView
            editButton.text = UiText2.instance.getString(
                R.string.tag_general_024, R.string.def_general_024
            )

            val forwardButton = binding.lnDrag
            val shareLayout = binding.lnMinus
            val deleteLayout = binding.lnStatus
            val swipeLayout = binding.swipeLayout

            // Edit mode shows the minus and drag controls and lets the row swipe; normal mode
            // shows the status area instead.
            if (mode == Mode.EDIT) {
                shareLayout.visibility = View.VISIBLE
                forwardButton.visibility = View.VISIBLE
                deleteLayout.visibility = View.GONE
                swipeLayout.setLockDrag(false)
            } else {
                shareLayout.visibility = View.GONE
                forwardButton.visibility = View.GONE
                deleteLayout.visibility = View.VISIBLE
                swipeLayout.setLockDrag(true)
                swipeLayout.setLockDrag(true)
                // Closes any swipe menu still open on this row, for example after leaving edit
                // mode.
                swipeLayout.close(true)
            }

            // row click
            binding.lnContent.setOnClickListener {
                // Reads the package and adapterPosition at click time, so the values stay correct
                // after rows move or are removed.
                holder.stickerPackage?.let { pack ->
                    holder.onPositionClick?.invoke(holder.adapterPosition, pack)
                }
            }

            // minus button reveals the swipe menu
            shareLayout.setOnClickListener { holder.onCancelClick?.invoke() }

            // delete button inside the swipe menu
            binding.lnDelete.setOnClickListener {
                // Goes through onPositionLongClick, which is assigned further down in this method
                // and removes the row.
                holder.stickerPackage?.let { pack ->
                    holder.onPositionLongClick?.invoke(holder.adapterPosition, pack)
                }
            }

            // drag handle
            forwardButton.apply {
                forwardButton.setOnTouchListener(DragTouchListener(this@SettingStickerAdapter, holder))
            }

            binding.ivDownload.setOnClickDebounced(DownloadClickLambda(holder))

            binding.frmCancelDownload.setOnClickDebounced(SaveClickLambda(holder))

            // download progress events update this row
            val d = EventBus.observe(StickerDownloadPackageProgressEvent::class.java)
                .subscribe(DownloadStateHandler(holder))
            // The subscription is kept on the holder, and each bind replaces it with a new one.
            holder.downloadJob = d

            holder.setDownloadState(item.isDownloaded == true)
            // sync UI if it was downloading
            item.let { pack ->
                if (pack.isDownloading) {
                    // A package that is mid-download shows its saved percentDownload at once
                    // instead of waiting for the next progress event.
                    holder.showDownloadProgress(pack.percentDownload)
                }
            }


            // Removes the row only if position is a valid index, for example not -1 from
            // adapterPosition during a layout change. onItemRemoved is invoked either way with the
            // same position.
            holder.onPositionLongClick = { position, model ->
                if (position.isValidIndex(visibleItems)) {
                    visibleItems.removeAt(position)
                    notifyItemRemoved(position)
                    onEmptyChanged?.invoke(visibleItems.isEmpty())
                }
                onItemRemoved?.invoke(position, model)
            }

            // The minus button opens the swipe menu through this action, which exposes the delete
            // button.
            holder.onCancelClick = UnlockSwipeAction(holder)


            // click to item
            holder.onPositionClick = { position, model -> onItemSelected?.invoke(position, model) }
            holder.onDownloadClick = { onItemTapped?.invoke(it) }


            holder.onRefreshRequested = { onRefreshRequested?.invoke() }
            holder.onSaveClick = { onItemDownloadRequested?.invoke(it) }
            holder.onDownloadSuccess = { onTitleSelected?.invoke(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated as SwipeMessageItemBinding, so the layout must supply every view that
        // onBindViewHolder reads.
        val binding = DataBindingUtil.inflate<SwipeMessageItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_sticker_package,
            parent,
            false
        )
        return StickerPackViewHolder(binding)
    }

    /* ───────────── misc ───────────── */

    @Retention(AnnotationRetention.SOURCE)
    annotation class Mode {
        /**
         * Plain int values stored in editMode; the annotation is kept only in source.
         */
        companion object {
            const val NORMAL = 0
            const val EDIT = 1
        }
    }

    interface OnStartDragListener {
        fun requestDrag(viewHolder: RecyclerView.ViewHolder)
    }
}
