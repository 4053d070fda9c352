package gochat.thai.app.presentation.customview.sticker.suggest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.databinding.PagerLayoutBinding
import app.pritaza.PageChangeForwarder
import app.pritaza.StickerLayoutForwarder
import app.pritaza.StickerPagerAdapter
import app.pritaza.PritaZaFetch
import app.pritaza.PritaZaViewModel
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.Sticker
import ui.indicator.DotIndicator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.databinding.lnSuggestSticker

/**
 * A layout that displays sticker suggestions in a view pager
 */
class PritaZaLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Resolved on first access, which happens in init, so the view must be created with an
     * activity context.
     */
    private val viewModel by viewModels()
    lateinit var binding : PagerLayoutBinding

    @JvmField
    var onStickerClick: ((Sticker) -> Unit)? = null

    private var pageChangeCallback: PageChangeForwarder? = null


    init {
        // Inflated without attaching, so the layout params passed to addView below decide the
        // size: full width, with the height wrapping the content.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_sticker_suggest_layout, this, false
        )
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Throws ClassCastException unless the context is an AppCompatActivity. The observer
        // follows the activity lifecycle, not this view's attachment.
        val lifecycleOwner = context as AppCompatActivity

        // Start observing the view model
        viewModel
            .stickers
            .observe(lifecycleOwner, ::loadSuggestSticker)
    }

    /**
     * Call this whenever the associated chat room is set
     */
    fun setCurrentRoom(room: Room) {
        viewModel.currentRoom = room
    }

    /**
     * Sets the listener that is called when a suggested sticker is clicked
     */
    fun setOnStickerClick(listener: (Sticker) -> Unit) {
        onStickerClick = listener
    }

    /**
     * Call this to request sticker suggestions using the given text
     */
    fun setSearchStickerFromText(text: String) {
        // Empty text starts no fetch and leaves the current suggestions as they are.
        if (text.length > 0) {
            if(!viewModel.hasRoom){
                viewModel.viewModelScope.launch {
                    PritaZaFetch(viewModel, text).fetch()
                }
            }
        }
    }

    /**
     * Turns the suggestions off while searching and hides them
     */
    fun setSearching(isSearching: Boolean) {
        // Passing false does not show the container again. It returns only when the next non-empty
        // list loads.
        viewModel.hasRoom = isSearching
        if (isSearching) {
            binding.lnSuggestSticker.visibility = View.GONE
        }
    }

    /**
     * Updates the container visibility, only for a set room that is
     * not official and while suggestions are not turned off
     */
    fun updateSuggestVisibility(visible: Boolean) {
        val room = viewModel.currentRoom
        // In any other case the visibility is left unchanged.
        if (room != null && !room.isOfficial && !viewModel.hasRoom) {
            binding.lnSuggestSticker.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Takes a list of stickers and displays them in a view-pager
     */
    fun populateSuggestions(stickers: List<Sticker>) = loadSuggestSticker(stickers)

    private fun loadSuggestSticker(stickers: List<Sticker>) {
        // An empty result hides the container instead of showing an empty pager.
        if (stickers.isEmpty()) {
            updateSuggestVisibility(false)
            return
        }
        // Clear the previous page indicators
        binding.layoutDots.removeAllViews()

        // Get the views
        val viewPager = binding.viewPager
        val context = context
        val layoutDots = findViewById<View>(R.id.layoutDots) as LinearLayout
        val dotIndicator =
            DotIndicator(context, layoutDots)

        // Split the stickers into pages of 12
        val n = (stickers.size + 11) / 12
        // The page count rounds up, so 25 stickers give three pages of 12, 12 and 1.
        val list = mutableListOf<List<Sticker>>()
        for (i in 0 until n) {
            val skip = i * 12
            val limit = minOf(skip + 12, stickers.size)
            list.add(stickers.subList(skip, limit))
        }

        // Update the view pager
        val adapter = StickerPagerAdapter(list).apply {
            this.onStickerClick = StickerLayoutForwarder(this@PritaZaLayout)
        }
        viewPager.adapter = adapter
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        viewPager.registerOnPageChangeCallback(
            PageChangeForwarder(dotIndicator)
                .also { pageChangeCallback = it }
        )

        // Add the page indicators
        val pages = adapter.pages
        // A single page gets no dots.
        if (pages.size > 1) {
            val count = pages.size
            val dots = dotIndicator.dots
            dots.clear()
            for (i in 0 until count) {
                val dot = View(dotIndicator.context)
                val size = dotIndicator.selectedSize
                val params = LinearLayout.LayoutParams(size, size)
                val margin = dotIndicator.dotMargin
                params.setMargins(margin, 0, margin, 0)
                dot.layoutParams = params
                dot.setBackgroundResource(R.drawable.default_dot)
                dotIndicator.container.addView(dot)
                dots.add(dot)
            }
        }
        dotIndicator.selectDot(0)

        // Make sure we can see the sticker suggestions
        updateSuggestVisibility(true)
    }


    /**
     * View Model delegate, resolved once from the hosting activity
     */
    @Suppress("ClassName")
    private class viewModels : ReadOnlyProperty<ViewGroup, PritaZaViewModel> {
        private var v: ViewModel? = null

        @OptIn(KoinInternalApi::class)
        override fun getValue(thisRef: ViewGroup, property: KProperty<*>): PritaZaViewModel {
            var viewModel = v
            if (viewModel == null) {
                // The view model comes from the activity's ViewModelStore. Every view in the same
                // activity shares one instance, and it outlives configuration changes.
                val activity = thisRef.context as FragmentActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                viewModel = resolveViewModel(
                    PritaZaViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null
                )
                // Cached so later reads skip the Koin lookup.
                v = viewModel
            }
            return viewModel as PritaZaViewModel
        }
    }

}
