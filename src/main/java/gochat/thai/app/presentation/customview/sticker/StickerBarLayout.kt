/*
 * Shows a sticker bar: a header strip of sticker packages above a pager with one page per package,
 * both fed from a shared StickerBarViewModel. On construction the layout subscribes to the view
 * model's live data and event streams, wires handler objects to the header and pager adapters, and
 * launches jobs that load packages and recent stickers. Each package list from the view model is
 * rebuilt into the header list with a RECENTLY entry first and a SETTING entry last, while the
 * pager adapter is built only on the first list. Later package additions, downloads and
 * recent-sticker picks are pushed into both adapters and into page fragments looked up by item id.
 */
package gochat.thai.app.presentation.customview.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.databinding.ListPagerBinding
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.adapter.StickerHeaderAdapter
import gochat.thai.app.utils.adapter.ItemMoveCallbackListener
import io.realm.RealmList
import kotlinx.coroutines.launch
import app.sticker.ui.StickerPackageOrderComparator
import app.sticker.ui.StickerPackageOrderComparatorAlt
import app.sticker.ui.StickerPagerAdapter
import sticker.PackageClickHandler
import sticker.PackageListUpdateHandler
import sticker.PackageRemovedHandler
import sticker.PackageDownloadHandler
import sticker.RetryStateConsumer
import sticker.PackageChangeConsumer
import sticker.PackageRemoveConsumer
import sticker.RowMoveConsumer
import sticker.LoadStickerJob
import sticker.LoadRecentStickerJob
import sticker.PageChangeListener
import sticker.StickerBarViewModel
import sticker.StickerSelectHandler
import app.callback.isValidIndex
import app.databinding.row
import app.databinding.rvStickerPackage
import app.databinding.vpSticker

class StickerBarLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), StickerHeaderAdapter.OnStartDragListener {
    lateinit var binding: ListPagerBinding
    /**
     * Resolved by ViewModelDelegate on first access, which happens inside init, so the context
     * must already be a FragmentActivity when this view is constructed.
     */
    private val viewModel: StickerBarViewModel by ViewModelDelegate()

    /** The bar's view model, for the sticker package's handlers and consumers. */
    fun viewModelOf(): StickerBarViewModel = viewModel
    var stickerClickListener: ((Sticker) -> Unit)? = null
    var stickerPackageClickListener: ((String) -> Unit)? = null
    var settingClickListener: (() -> Unit)? = null

    /**
     * Assigned in init only when the header adapter exists; requestDrag reads it, so a drag before
     * that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var touchHelper: ItemTouchHelper

    init {
        // Inflated with attachToParent false so the root can be added below with its own layout
        // params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_sticker_bar_layout, this, false, null)

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(binding.root, -1, -2)

        viewModel.run {
            // Both observers are tied to the activity's lifecycle, and the host context has to be
            // an AppCompatActivity or this cast throws.
            packagesLiveData.observe(context as AppCompatActivity, this@StickerBarLayout::showStickerPackage)
            stickersLiveData.observe(context as AppCompatActivity, this@StickerBarLayout::showStickerRecently)
            retryEvents.subscribe(RetryStateConsumer(this@StickerBarLayout))
            rowMoveEvents.subscribe(RowMoveConsumer(this@StickerBarLayout))
            removedPackages.subscribe(PackageRemoveConsumer(this@StickerBarLayout))
            selectedPackages.subscribe(PackageChangeConsumer(this@StickerBarLayout))
            headerAdapter = StickerHeaderAdapter(this@StickerBarLayout)
            // The adapter is set on the RecyclerView before the touch helper is attached, so
            // dragging works on the rows it shows.
            binding.rvStickerPackage.setAdapter(headerAdapter)
            headerAdapter?.run {
                val callback = ItemMoveCallbackListener(this)
                touchHelper = ItemTouchHelper(callback)
                touchHelper.attachToRecyclerView(binding.rvStickerPackage)
            }
            // Launched in the view model's scope, so the load is cancelled when the view model is
            // cleared, not when this view goes away.
            viewModelScope.launch { LoadStickerJob(viewModel).load() }
            // The recent stickers row (stickersLiveData, observed above) is filled from the store.
            viewModelScope.launch { LoadRecentStickerJob(viewModel).load() }

            headerAdapter?.onPackageClick = PackageClickHandler(this@StickerBarLayout)
            headerAdapter?.onOrderChanged = PackageListUpdateHandler(this@StickerBarLayout)
            headerAdapter?.onPackageAction = PackageRemovedHandler(this@StickerBarLayout)

            // Listen to page changes
            binding.vpSticker.registerOnPageChangeCallback(PageChangeListener(this@StickerBarLayout))
        }
    }

    /**
     * Rebuilds the header list: for [A, B] the header shows [RECENTLY, A, B, SETTING]. The
     * RECENTLY entry only gets the view model's recent stickers when there are any; otherwise its
     * stickers keep the StickerPackage default.
     */
    fun showStickerPackage(list: List<StickerPackage>) {
        val packages = mutableListOf<StickerPackage>()
        // Create new package
        val recentlyPackage = StickerPackage("RECENTLY")

        // RECENTLY
        val stickers = viewModel.recentlyStickers
        if (stickers.isNotEmpty()) {
            // A fresh RealmList is made each call, so the header entry does not hold the
            // recentlyStickers list object itself.
            recentlyPackage.stickers = RealmList<Sticker>()
            recentlyPackage.stickers?.clear()
            recentlyPackage.stickers?.addAll(stickers)
        }

        // Add to list
        packages.add(recentlyPackage)
        packages.addAll(list)

        // SETTING
        packages.add(StickerPackage("SETTING", order = -1))

        viewModel.headerAdapter?.run {
            // The adapter's own list takes the new headers; the local list shadows its name.
            this.packages.clear()
            this.packages.addAll(packages)
            // Whole-list refresh, since any number of rows may have changed.
            notifyDataSetChanged()
        }

        // Pager adapter is created only once
        if (viewModel.pagerAdapter == null) {
            // On later calls only the header is refreshed here; pager changes after the first call
            // go through addStickerPackage and updateStickerPackage.
            val pagePackages = viewModel.copyPackages()
            viewModel.pagerAdapter = StickerPagerAdapter(
                pagePackages,
                (context as AppCompatActivity).supportFragmentManager,
                (context as AppCompatActivity).lifecycle
            )
            binding.vpSticker.setAdapter(viewModel.pagerAdapter)
            // Keeps one page on each side of the current page alive.
            binding.vpSticker.setOffscreenPageLimit(1)
            // Starts on the package matching selectedPackageId, or on findFirstPackage() if there
            // is none.
            viewModel.selectPackage(getStickerRecently())
            viewModel.pagerAdapter?.onStickerSelected = StickerSelectHandler(this)
            viewModel.pagerAdapter?.onPackageSelected = PackageDownloadHandler(this)
        }
    }

    /**
     * Refills the list that viewModel.recentlyStickers returns in place, then has the view model
     * persist it in its own scope.
     */
    private fun showStickerRecently(list: List<Sticker>) {
        val recentlyStickers: MutableList<Sticker> = viewModel.recentlyStickers
        recentlyStickers.clear()
        recentlyStickers.addAll(list)
        viewModel.viewModelScope.launch { viewModel.updateRecentlyStickers() }
    }

    /**
     * Inserts a package right after RECENTLY in both adapters, skipping either adapter where that
     * packageId is already present.
     */
    fun addStickerPackage(sp: StickerPackage) {
        viewModel.headerAdapter?.
        run {
            if (packages.indexOfFirst { it.packageId == sp.packageId } == -1) {
                packages.add(1, sp)
                notifyItemInserted(1)
            }
        }

        val packages = viewModel.copyPackages()
        viewModel.pagerAdapter?.run {
            // The sorted copies serve only for lookup; each missing package is inserted at index
            // 1, so if A then B are missing in comparator order, B ends at 1 and A at 2.
            val newPackages = ArrayList(packages.sortedWith(StickerPackageOrderComparator()))
            val adapterPackages = ArrayList(
                this.packages.sortedWith(
                    StickerPackageOrderComparatorAlt()
                )
            )
            newPackages.forEach {
                // adapterPackages is not updated inside the loop, so this check sees only what the
                // pager held before the loop began.
                if (adapterPackages.indexOfFirst { lo -> lo.packageId == it.packageId } == -1) {
                    this.packages.add(1, it)
                    notifyItemInserted(1)
                }
            }
        }
    }

    /**
     * Applies a package's download state: the entry at its index gets the new isDownloaded flag
     * and stickers, and the pager page at that index gets setDownloadSuccess. Nothing happens when
     * copyPackages has no package with that id.
     */
    fun updateStickerPackage(sp: StickerPackage) {
        val packages: MutableList<StickerPackage> = viewModel.copyPackages()
        val adapterIndex = packages.indexOfFirst { it.packageId == sp.packageId }
        if (adapterIndex > -1) {
            viewModel.headerAdapter?.run {
                var index: Int = packages.indexOfFirst { it.packageId == sp.packageId }
                if (index < 0) index = 0
                // The SETTING entry is never written; isValidIndex guards the write into the list.
                if (isValidIndex(index, packages) && sp.packageId != "SETTING") {
                    packages[index].isDownloaded = sp.isDownloaded
                    packages[index].stickers = sp.stickers
                    notifyDataSetChanged()
                }
            }

            viewModel.pagerAdapter?.run {
                // The page is looked up by the pager's item id for that position, so only a
                // fragment already in fragmentsById is told.
                val id = getItemId(adapterIndex)
                val fragment: StickerFragment? = fragmentsById[id]
                fragment?.setDownloadSuccess(sp)
            }
        }
    }

    /**
     * Prefers the package whose id is viewModel.packageId and otherwise falls back to
     * findFirstPackage(); the result can be null.
     */
    private fun getStickerRecently(): StickerPackage? {
        val pagePackages = viewModel.copyPackages()
        return pagePackages.find { it.packageId == viewModel.packageId } ?: viewModel.findFirstPackage()
    }

    /**
     * Moves the sticker to the front of the recent stickers and refreshes the recent page.
     */
    fun addRecentSticker(sticker: Sticker, updateRealm: Boolean, packageIdSelected: String?) {
        val recentlyStickers: MutableList<Sticker> = viewModel.recentlyStickers
        // Move-to-front without duplicates: [s1, s2, s3] plus s2 gives [s2, s1, s3], and a new s4
        // gives [s4, s1, s2, s3].
        val index: Int = recentlyStickers.indexOfFirst { it.stickerId == sticker.stickerId }
        if (index > -1) recentlyStickers.removeAt(index)
        recentlyStickers.add(0, sticker)
        // && binds tighter than ||, so the first package is rewritten when updateRealm is true or
        // when a non-null package other than RECENTLY is selected.
        if (updateRealm || packageIdSelected != null && packageIdSelected != "RECENTLY") {
            viewModel.run {
               // findFirstPackage() is called again for each step, so the clear and addAll reach
               // the new list only if it keeps returning the same package.
               findFirstPackage()?.stickers = RealmList()
                findFirstPackage()?.stickers?.clear()
                findFirstPackage()?.stickers?.addAll(recentlyStickers)
            }
        }
        viewModel.run {
            // With no first package the page refresh is skipped.
            val lastPackage = findFirstPackage() ?: return@run
            pagerAdapter?.run {
                // Position 0 is the recent page; its fragment is handed the first package to
                // redraw.
                val id = getItemId(0)
                val fRecently = fragmentsById[id]
                fRecently?.setShowRecently(lastPackage)
            }
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun hasStickers(packageId: String?): Boolean {
        val pagePackages = viewModel.copyPackages()
        // True only when a package with that id has at least one sticker; null stickers count as
        // zero.
        return pagePackages.find { it.packageId == packageId && (it.stickers?.size ?: 0) > 0 } != null
    }

    fun reloadRecently() {
        // Feeds the view model's selected package back into selectPackage.
        viewModel.selectPackage(viewModel.findSelectedPackage())
    }

    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        // Called by the header adapter to start dragging a row; relies on touchHelper from init.
        touchHelper.startDrag(viewHolder)
    }

    /**
     * A null name changes nothing. Otherwise the id is stored even if no package matches;
     * selectPackage then receives null and the pager stays put, while a match makes the pager jump
     * without animation.
     */
    fun setDefaultStickerPackage(packageName: String?) {
        if (packageName != null) {
            viewModel.packageId = packageName
            val lastPackage = viewModel.copyPackages().firstOrNull { it.packageId == packageName }
            val lastIndex = viewModel.copyPackages().indexOfFirst { it.packageId == packageName }
            viewModel.selectPackage(lastPackage)
            if (lastIndex > -1) {
                binding.vpSticker.setCurrentItem(lastIndex, false)
            }
        }
    }

    fun setOnStickerClick(listener: (Sticker) -> Unit) {
        stickerClickListener = listener
    }

    fun setOnStickerPackageClick(listener: (String) -> Unit) {
        stickerPackageClickListener = listener
    }

    fun setOnStickerSettingClick(listener: () -> Unit) {
        settingClickListener = listener
    }
}
