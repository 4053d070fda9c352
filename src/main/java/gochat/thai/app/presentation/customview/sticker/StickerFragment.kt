/*
 * Shows a grid of one sticker package's stickers and switches among download, empty, retry and
 * list states. The package comes from the fragment arguments under "key_sticker". onBeforeBind
 * reads it, sets up the adapter and four-column grid once, and either fills the grid or shows the
 * empty frame. The IStickerFragment state setters make one of frameStart, frameEnd, list and
 * layout visible and hide the others. The ones that take a package pass it to updateStickers.
 * Sticker taps go out through onStickerClick after the sticker's recentlyDate is stamped.
 */
package gochat.thai.app.presentation.customview.sticker

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.grid.GridSpacingItemDecoration
import app.sticker.ui.StickerAdapter
import app.ui.currentDate
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.base.BaseFragment
import app.databinding.FrameListBinding

class StickerFragment :
    BaseFragment<FrameListBinding>(),
    IStickerFragment {

    companion object {
        const val DEFAULT_POSITION = 0
    }
    private val gridSpacingDecoration = GridSpacingItemDecoration(4, 40, false, true)
    private val gridLayoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
    /**
     * Stays null until onBeforeBind runs with arguments present. While it is null, updateStickers
     * does nothing and initView sets no click handler.
     */
    private var stickerAdapter: StickerAdapter? = null
    /**
     * Receives the tapped sticker and the current package id, or an empty string when no package
     * was read from the arguments.
     */
    var onStickerClick: ((Sticker, String) -> Unit)? = null
    var onPackageSelected: ((StickerPackage) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createBindingView(R.layout.fragment_sticker, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private var selectedPackage: StickerPackage? = null

    override fun onBeforeBind() {
        // Runs only when arguments are set. Without them no adapter is created and no view state
        // is chosen.
        arguments?.run {
            // From API 33 (TIRAMISU) the typed getParcelable overload is used. Older versions read
            // a Parcelable and cast it, which gives null if it is not a StickerPackage.
            selectedPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("key_sticker", StickerPackage::class.java)
            } else {
                getParcelable<Parcelable>("key_sticker") as? StickerPackage
            }

            // The guard makes setup run once per adapter, so a later call re-reads selectedPackage
            // but does not refill the list.
            if (stickerAdapter == null) {
                stickerAdapter = StickerAdapter()
                binding?.list?.layoutManager = gridLayoutManager
                // Removing before adding keeps a repeated setup from applying the same spacing
                // decoration twice.
                binding?.list?.removeItemDecoration(gridSpacingDecoration)
                binding?.list?.addItemDecoration(gridSpacingDecoration)
                binding?.list?.itemAnimator = null
                binding?.list?.adapter = stickerAdapter
                // No package, or a package with null stickers, falls through to the empty frame. A
                // non-null but empty sticker list still shows the list.
                selectedPackage?.stickers?.let {
                    binding?.list?.visibility = View.VISIBLE
                    binding?.frameEnd?.visibility = View.GONE
                    stickerAdapter?.run {
                        stickers.clear()
                        stickers.addAll(it)
                        notifyDataSetChanged()
                    }
                } ?: setShowRecentlyEmpty()
            }
        }
    }

    override fun initView() {
        // This takes effect only if onBeforeBind already created the adapter.
        stickerAdapter?.onStickerClick = { sticker ->
            sticker.recentlyDate = currentDate()
            onStickerClick?.invoke(sticker, selectedPackage?.packageId ?: "")
        }

        binding?.button?.setOnClickListener {
        }

    }

    override fun loadData() {
        dataLoaded = true
    }

    /**
     * Replaces the adapter's whole list and redraws every item. A package with null stickers, or a
     * missing adapter, leaves the grid unchanged.
     */
    fun updateStickers(stickerPackage: StickerPackage) {
        stickerPackage.stickers?.let { packageStickers ->
            stickerAdapter?.run {
                stickers.clear()
                stickers.addAll(packageStickers)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * This setter and the four after it each show one of frameStart, frameEnd, list and layout and
     * hide the other three. This one shows list and loads the package.
     */
    override fun setDownloadSuccess(stickerPackages: StickerPackage) {
        binding?.frameStart?.visibility = View.GONE
        binding?.frameEnd?.visibility = View.GONE
        binding?.list?.visibility = View.VISIBLE
        binding?.layout?.visibility = View.GONE
        updateStickers(stickerPackages)
    }

    /**
     * Shows only frameStart and leaves the stickers untouched.
     */
    override fun setProgressBarDownload() {
        binding?.frameStart?.visibility = View.VISIBLE
        binding?.frameEnd?.visibility = View.GONE
        binding?.list?.visibility = View.GONE
        binding?.layout?.visibility = View.GONE
    }

    override fun setShowRecently(stickerPackages: StickerPackage) {
        binding?.frameEnd?.visibility = View.GONE
        binding?.frameStart?.visibility = View.GONE
        binding?.list?.visibility = View.VISIBLE
        binding?.layout?.visibility = View.GONE
        updateStickers(stickerPackages)
    }

    /**
     * Shows only frameEnd. onBeforeBind also lands here when the package has no stickers.
     */
    override fun setShowRecentlyEmpty() {
        binding?.frameEnd?.visibility = View.VISIBLE
        binding?.frameStart?.visibility = View.GONE
        binding?.list?.visibility = View.GONE
        binding?.layout?.visibility = View.GONE
    }

    /**
     * Shows only layout.
     */
    override fun setShowRetryView() {
        binding?.frameEnd?.visibility = View.GONE
        binding?.frameStart?.visibility = View.GONE
        binding?.list?.visibility = View.GONE
        binding?.layout?.visibility = View.VISIBLE
    }

    /**
     * Refreshes the stickers without changing which view is visible.
     */
    override fun setUpdateRecently(stickerPackages: StickerPackage) {
        updateStickers(stickerPackages)
    }

}
