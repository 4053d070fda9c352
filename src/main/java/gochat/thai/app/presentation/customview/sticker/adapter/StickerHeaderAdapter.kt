/*
 * Binds a row of sticker package headers and lets the user pick one or drag them into a new order.
 * Two package ids are treated specially: "RECENTLY" and "SETTING" get fixed icons, never show the
 * add badge and cannot start a drag. selectPackage also ignores "SETTING". A tap goes through the
 * view holder's onItemClick to selectPackage and then onPackageClick. A long press asks
 * startDragListener to start a drag, and onRowMoved then swaps packages step by step and reports
 * each new order through onOrderChanged. The lists handed to onPackageClick and onOrderChanged
 * leave out "SETTING".
 */
package gochat.thai.app.presentation.customview.sticker.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.callback.isValidIndex
import app.chat.message2.NoteOrStickerClickListener
import app.chat.message2.NoteOrStickerLongClickListener
import app.databinding.ChatAvatarBinding
import app.sticker.holder.StickerPackageViewHolder
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.utils.adapter.ItemMoveCallbackListener
import java.util.Collections
import app.databinding.ivAddSticker
import app.databinding.ivSticker

class StickerHeaderAdapter(private val startDragListener: OnStartDragListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveCallbackListener.Listener {

    /**
     * Backing list in display order. onRowMoved reorders it in place, and selectPackage changes
     * flags on its items.
     */
    val packages = mutableListOf<StickerPackage>()

    var onPackageClick: ((StickerPackage, List<StickerPackage>) -> Unit)? = null
    var onOrderChanged: ((List<StickerPackage>) -> Unit)? = null
    var onPackageAction: ((Int, List<StickerPackage>, String) -> Unit)? = null

    interface OnStartDragListener {
        fun requestDrag(viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * Returns a new list, but its items are the same objects held in packages.
     */
    fun getPackagesWithoutSetting(): List<StickerPackage> {
        return packages.filter {
            it.packageId != "SETTING"
        }.toMutableList()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPackage(sp: StickerPackage?) {
        val index = packages.indexOfFirst { it.packageId == sp?.packageId }
        // An sp that is not in the list falls back to position 0.
        val newIndex = if (index == -1) 0 else index

        // Stops on an empty list, since 0 is then not a valid index, and never marks "SETTING" as
        // selected.
        if (!newIndex.isValidIndex(packages) || sp?.packageId == "SETTING") return

        // Clears every flag first so that only one package ends up selected. The chosen item then
        // takes sp's isDownloaded and, when sp has a package id, its stickers.
        packages.onEach { it.isSelected = false }
        packages[newIndex].apply {
            isSelected = true
            isDownloaded = sp?.isDownloaded
            sp?.packageId?.let { stickers = sp.stickers }
        }.also{
            // Rebinds every row because both the old and the new selection backgrounds change.
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int = packages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ChatAvatarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_sticker_header,
            parent,
            false
        )
        return StickerPackageViewHolder(binding)
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // Despite the name this holds the last index. That position, like position 0, is refused
        // as a drop target.
        val size = packages.lastIndex

        if (fromPosition < toPosition) {
            // The first and the last item keep their places
            if (toPosition == 0 || toPosition == size) return

            // Each adjacent swap rebuilds the position map and reports the order without
            // "SETTING", so onOrderChanged fires once per step. For example, moving from 1 to 3 in
            // [R, A, B, C, S] fires twice, ending with [R, B, C, A].
            for (i in fromPosition until toPosition) {
                Collections.swap(packages, i, i + 1)
                val map: Map<String?, Int> = packages.withIndex().associate { it.value.packageId to it.index }

                getPackagesWithoutSetting().sortedWith(ForwardOrderComparator(map)).toMutableList().also {
                    onOrderChanged?.invoke(it)
                }
            }
        } else {
            // Dropping onto position 0 is refused, so the first package keeps its place. When from
            // equals to, the code also takes this branch, and the loop runs zero times.
            if (toPosition == 0) return
            val (stop, start) = (toPosition + 1) to fromPosition

            // Walks from fromPosition down to toPosition + 1, swapping each item with the one
            // before it. For example, moving from 3 to 1 swaps (3,2) and then (2,1).
            for (i in start downTo stop) {
                Collections.swap(packages, i, i - 1)
                val map: Map<String?, Int> = packages.withIndex().associate { it.value.packageId to it.index }
                getPackagesWithoutSetting().sortedWith(BackwardOrderComparator(map)).toMutableList().also {
                    onOrderChanged?.invoke(it)
                }
            }
        }

        // Uses the same bounds as the early returns, so the view is told of a move only when the
        // list actually moved.
        if (toPosition != 0 && toPosition != size) {
            notifyItemMoved(fromPosition, toPosition)
        }

    }

    override fun onRowSelected(itemViewHolder: RecyclerView.ViewHolder) {

    }

    override fun onRowClear(itemViewHolder: RecyclerView.ViewHolder) {

    }

    /**
     * Orders packages by their index in orderMap. A package missing from the map compares as null
     * and sorts first. BackwardOrderComparator below does the same.
     */
    class ForwardOrderComparator(private val orderMap: Map<String?, Int>) : Comparator<StickerPackage> {
        override fun compare(o1: StickerPackage, o2: StickerPackage): Int {
            return compareValues(orderMap[o1.packageId], orderMap[o2.packageId])
        }
    }

    class BackwardOrderComparator(private val orderMap: Map<String?, Int>) : Comparator<StickerPackage> {
        override fun compare(o1: StickerPackage, o2: StickerPackage): Int {
            return compareValues(orderMap[o1.packageId], orderMap[o2.packageId])
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is StickerPackageViewHolder -> {
                val sp = packages[position]

                val isRecently = sp.packageId == "RECENTLY"
                holder.binding.run {
                    if (isRecently) {
                        ivSticker.setImageResource(R.drawable.ic_sticker_recently_gray)
                        holder.updateSelectionBackground(sp.isSelected)
                    } else if (sp.packageId == "SETTING") {
                        ivSticker.setImageResource(R.drawable.ic_settings_gray)
                        holder.updateSelectionBackground(sp.isSelected)
                    } else {
                        holder.updateSelectionBackground(sp.isSelected)
                        ImageUtils.loadImageWithIcon(ivSticker, sp.imageThumbnail ?: "")
                    }

                    // The badge needs isDownloaded to be exactly false. A null value hides it,
                    // just as true does.
                    ivAddSticker.visibility = if (sp.isDownloaded == false && sp.packageId != "RECENTLY" && sp.packageId != "SETTING") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    frameLayoutRoot.setOnClickListener(NoteOrStickerClickListener(holder, sp, 1))
                    frameLayoutRoot.setOnLongClickListener(NoteOrStickerLongClickListener(holder, sp, 1))
                }.also {
                    // Set on every bind. A tap selects the package here before reporting it along
                    // with the list minus "SETTING".
                    holder.onItemClick = { p ->
                        selectPackage(p)
                        onPackageClick?.invoke(p, getPackagesWithoutSetting())
                    }
                    // Long presses on "RECENTLY" or "SETTING" are ignored. Any other package
                    // starts a drag through startDragListener.
                    holder.onItemLongClick = p@{ p ->
                        if (p.packageId == "RECENTLY") return@p
                        if (p.packageId == "SETTING") return@p
                        startDragListener.requestDrag(holder)
                    }
                }
            }
        }
    }
}
