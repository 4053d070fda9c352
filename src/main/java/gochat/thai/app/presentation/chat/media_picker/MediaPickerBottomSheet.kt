/*
 * Runs a media gallery picker as a fragment: a horizontal album strip above a three-column media
 * grid, shown either in a collapsed layout or in an expanded layout with an app bar. Configuration
 * travels as Bundle arguments from newInstance and is copied into fields by onBeforeBind, which
 * onViewCreated runs before initView, the LiveData observers and loadData. The adapters live on
 * the injected view model, so setupRecycler builds the media adapter only when the view model has
 * none, then checks storage permission and asks the view model to fetch media and albums.
 * Selection changes go through toggleSelection and updateSelectionUi, which report counts, heights
 * and empty state to the host through nullable callback fields. submitSelection checks that the
 * files exist, then hands the list to onSelected, or launches a background coroutine for videos,
 * or posts it to metaDataLiveData.
 */
package gochat.thai.app.presentation.chat.media_picker

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.snocko.goochat.R
import app.chatroom.adapter.AlbumPickerAdapter
import app.databinding.BaseLayoutBinding
import app.callback.isValidIndex
import app.callback.ImageUtils.showAlertMessageWithCallback
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter
import gochat.thai.app.utils.MediaManager
import gochat.thai.app.utils.NpaGridLayoutManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.storage.UiText2 as Localizer
import app.model.MediaKind
import app.chat.mediapicker.ActionClickListener
import app.chat.mediapicker.AlbumSelectHandler
import app.chat.mediapicker.BottomSheetDismissCallback
import app.chat.mediapicker.IgnoreDialogHandlerV
import app.chat.mediapicker.MediaInsertedHandler
import app.chat.mediapicker.MediaPickedHandler
import app.chat.mediapicker.MediaPickerLayoutRunnable
import app.chat.mediapicker.MediaPickerResultListener
import app.chat.mediapicker.MediaPickerViewModel
import app.chat.mediapicker.MediaSelectStateHandler
import app.chat.mediapicker.MediaSelectValidator
import app.chat.mediapicker.MediaSpanSizeLookup
import app.chat.mediapicker.MediaUploadHandler
import app.chat.mediapicker.MetaDataMediaContinuation
import app.chat.mediapicker.NoOpCallbackOne
import app.chat.mediapicker.NoOpViewListener
import app.chat.mediapicker.ResetSelectionHandler
import app.chat.mediapicker.ScrollToTopOnInsertObserver
import app.chat.mediapicker.SelectedMediaListHandler
import app.chat.mediapicker.ShowPickerHandler
import app.chat.mediapicker.ViewClickListener
import app.chat.Album2
import app.chat.Media
import org.koin.android.ext.android.inject
import app.ui.MediaChangeObserver
import app.vision.MediaContentObserver
import app.ui.SpaceItemDecoration

/**
 * The empty primary constructor lets the system recreate the fragment, so every setting must come
 * from arguments. The binding is nullable, which is why views are reached through safe calls
 * throughout.
 */
class MediaPickerBottomSheet() : BaseFragment<BaseLayoutBinding>() {

    companion object {
        /**
         * The keys written here must match the ones read back in onBeforeBind. evenCount is stored
         * under "max_count_select" and only matters when pickerMode is 3: newInstance(...,
         * pickerMode = 3, evenCount = 5) gives a selection limit of 5, while any other mode gets
         * 10.
         */
        fun newInstance(
            maxScreen: Int,
            maxHeight: Int,
            pickerMode: Int,
            behaviorState: Int,
            userId: String = "",
            sessionId: String = "",
            isPhotoOnly: Boolean = false,
            evenCount: Int = 0,
            requestCode: Int = -1,
            getMetaData: Boolean = true,
            isInitMedia: Boolean = false,
            isSetPaddingTopAppBar: Boolean = true
        ): MediaPickerBottomSheet {
            return MediaPickerBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("max_media_picker_screen", maxScreen)
                    putInt("max_media_picker_height", maxHeight)
                    putInt("media_picker_mode", pickerMode)
                    putInt("media_behavior_state", behaviorState)
                    putString("user_id", userId)
                    putString("session_id", sessionId)
                    putBoolean("key_is_photo_only", isPhotoOnly)
                    putInt("key_request_code", requestCode)
                    putInt("max_count_select", evenCount)
                    putInt("max_count_select", evenCount)
                    putBoolean("key_get_meta_data", getMetaData)
                    putBoolean("key_is_init_media", isInitMedia)
                    putBoolean("key_is_set_padding_top_app_bar", isSetPaddingTopAppBar)
                }
            }


        }

        /**
         * Passing true shows linearLayout and makes secondRecyclerView INVISIBLE, so the grid
         * keeps its layout space instead of collapsing as it would with GONE. Passing false does
         * the reverse. Either way the host hears about it through onVisibilityChanged.
         */
        @JvmStatic
        fun MediaPickerBottomSheet.updateVisibility(
            shouldShow: Boolean
        ) {
            binding?.linearLayout?.isVisible = shouldShow
            binding?.secondRecyclerView?.isInvisible = shouldShow
            onVisibilityChanged?.invoke(shouldShow)
        }

    }

    /**
     * The album and media adapters are stored on this object rather than on the fragment, which is
     * why setupRecycler checks for an existing media adapter before creating one.
     */
    val viewModel: MediaPickerViewModel by inject()


    /**
     * Being lazy, requireContext is called only on first access, which happens in onStart once the
     * fragment is attached.
     */
    val contentObserver: MediaChangeObserver by lazy {
        MediaChangeObserver(
            requireContext()
        )
    }

    /**
     * Example: pickerMode 3 with maxCountSelect 5 gives 5; pickerMode 0 or 4 gives 10. The result
     * becomes the media adapter's selectionLimit in setupRecycler.
     */
    fun getMaxSelectCount(): Int {
        val limit = when (pickerMode) {
            3 -> maxCountSelect
            else -> 10
        }
        return limit
    }

    /**
     * Reports 0 until setupRecycler has created the media adapter.
     */
    fun getSelectedCount(): Int = viewModel.mediaAdapter?.getSelectedCount() ?: 0

    /**
     * Uses the selected album's name, or the localized default text when no album adapter or
     * selected album exists. The result is the third argument of onCountChanged.
     */
    fun getDefaultMessage(): String {

        val index = viewModel.albumAdapter?.getSelectedAlbum()

        return index?.albumName ?: Localizer.getInstance().getString(
            R.string.tag_dialog_media_picker_008, R.string.def_dialog_media_picker_008
        )

    }

    /**
     * Values 0, 3 and 4 are treated specially by getMaxSelectCount, updateSelectionUi,
     * setSheetState and getPickerHeight.
     */
    var pickerMode: Int = 0

    /**
     * The initial sheet state, taken from the arguments and used only by loadData. Later changes
     * are tracked in sheetState.
     */
    var behaviorState: Int = 0

    var maxCountSelect: Int = 0

    var userId: String = ""

    var sessionId: String = ""

    var requestCode: Int = 0

    var isPhotoOnly: Boolean = false


    var getMetaData: Boolean = true

    /**
     * These callbacks are set by the host. Every call site in this class uses a safe call, so an
     * unset callback is simply skipped.
     */
    var onSelected: ((List<Media>) -> Unit)? = null
    var onVisibilityChanged: ((Boolean) -> Unit)? = null
    var onCountChanged: ((Int, Int, String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onEmptyStateChanged: ((Boolean) -> Unit)? = null
    var onLoadingChanged: ((Boolean) -> Unit)? = null
    var onFileCaptured: ((File) -> Unit)? = null
    var onPathPicked: ((String) -> Unit)? = null
    var onSelectionChanged: ((selected: List<Media>, deselected: List<Media>, current: Media) -> Unit)? =
        null
    var onScrollingChanged: ((Boolean) -> Unit)? = null
    var onMediaClicked: ((Media) -> Unit)? = null

    /**
     * With the behavior removed, relativeLayout lays out on its own, as in the collapsed layout.
     * ScrollingViewBehavior places it below the AppBarLayout and scrolls it with the bar. The cast
     * assumes the parent is a CoordinatorLayout.
     */
    fun setScrollingEnabled(enabled: Boolean) {
        val params = binding?.relativeLayout?.layoutParams as CoordinatorLayout.LayoutParams
        if (enabled) {
            // Remove the behavior to allow free scrolling
            params.behavior = null
        } else {
            // Add back the scrolling behavior to make it stick to appBar
            params.behavior = AppBarLayout.ScrollingViewBehavior()
        }
        // A new layout pass is needed for the changed behavior to take effect.
        binding?.relativeLayout?.requestLayout()
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Results go to MediaPickerResultListener.
     */
    val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        MediaPickerResultListener(this)
    )


    var maxPickerHeight: Int = 0
    var maxPickerScreen: Int = 0
    /**
     * The number of grid columns given to NpaGridLayoutManager.
     */
    val spanCount: Int = 3

    var isSetPaddingTopAppBar = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createBindingView(R.layout.fragment_media_picker, inflater, container)


    /**
     * onStart can run many times, for example after returning from the background. The
     * mediaObserver field serves as the guard against registering a second observer.
     */
    override fun onStart() {
        super.onStart()
        // Register the MediaStore observer only once
        val observer = contentObserver
        if (observer.mediaObserver == null) {
            val contentResolver = observer.context.contentResolver
            val mediaObserver = MediaContentObserver(observer, observer.handler)
            // The true flag also reports changes under descendant URIs of the external files
            // collection, not only the collection URI itself.
            contentResolver.registerContentObserver(
                MediaStore.Files.getContentUri("external"),
                true,
                mediaObserver
            )
            observer.mediaObserver = mediaObserver
        }
    }

    /**
     * The order of calls matters: onBeforeBind fills the fields and mMediaDecor that loadData and
     * setupRecycler read. The observers use viewLifecycleOwner, so they are removed when the view
     * is destroyed and re-added on the next onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        onBeforeBind()

        setupSnackbarHost(binding!!)

        initView()


        viewModel.albumsLiveData.observe(viewLifecycleOwner, Observer(NoOpCallbackOne))

        viewModel.metaDataLiveData.observe(viewLifecycleOwner, Observer(SelectedMediaListHandler(this)))

        viewModel.mediasLiveData.observe(viewLifecycleOwner, Observer(MediaSelectStateHandler(this)))

        viewModel.mediaRefreshedEvent.observe(
            viewLifecycleOwner,
            Observer(this@MediaPickerBottomSheet::scrollToFirstAlbum)
        )

        viewModel.clearSelectionEvent.observe(viewLifecycleOwner, Observer(ResetSelectionHandler(this)))


        // These handlers are replaced each time the view is created, so they refer to the current
        // fragment instance.
        contentObserver.onMediaInserted = MediaInsertedHandler(this)
        contentObserver.onMediaUpdated = MediaUploadHandler(this)

        loadData()


    }

    /**
     * If arguments are absent, the whole block is skipped and every field keeps its declared
     * default. Each read falls back to the field's current value or a fixed default. Two flags are
     * also pushed onto the view model: showAllMedia receives isPhotoOnly, and isInitialized
     * receives getMetaData, which later decides whether videos get a metadata pass in
     * submitSelection.
     */
    override fun onBeforeBind() {
        arguments?.let {
            mMediaDecor = SpaceItemDecoration(
                requireContext()
            )


            maxPickerScreen = it.getInt("max_media_picker_screen", maxPickerScreen)
            maxPickerHeight = it.getInt("max_media_picker_height", maxPickerHeight)
            pickerMode = it.getInt("media_picker_mode", pickerMode)
            behaviorState = it.getInt("media_behavior_state", behaviorState)
            maxCountSelect = it.getInt("max_count_select", 0)
            userId = it.getString("user_id", userId)
            sessionId = it.getString("session_id", sessionId)
            requestCode = it.getInt("key_request_code", requestCode)
            isPhotoOnly = it.getBoolean("key_is_photo_only", false)
            getMetaData = it.getBoolean("key_get_meta_data", true)
            isInitMedia = it.getBoolean("key_is_init_media", false)
            isSetPaddingTopAppBar = it.getBoolean("key_is_set_padding_top_app_bar", true)

            // initMediaRequested is only ever set to true here, never cleared. It is the switch
            // that lets updateSelectionUi do any work.
            if (isInitMedia) {
                initMediaRequested = true
            }

            viewModel.showAllMedia = isPhotoOnly
            viewModel.isInitialized = getMetaData
        }
    }

    /**
     * The same listener classes are used for firstFrame and button, both with the argument 0.
     */
    override fun initView() {
        binding?.firstFrame?.setOnClickListener(ViewClickListener(0, this))

        binding?.button?.setOnClickListener(ActionClickListener(0, this))

    }

    var isInitMedia: Boolean = false

    /**
     * Each bare return inside the let/also lambdas is a non-local return, because those functions
     * are inline. So a missing context, or a theme without actionBarSize, leaves the padding
     * unchanged. Example: an action bar size of 56dp at density 3.0 becomes 168 px of top padding
     * on coordinatorLayout. Passing false clears the padding to zero.
     */
    fun applyTopPadding(applyNeeded: Boolean = true) {

        if (!isSetPaddingTopAppBar) return

        val tv = context?.let {
            android.util.TypedValue().also { typedValue ->
                if (!it.theme.resolveAttribute(
                        android.R.attr.actionBarSize,
                        typedValue,
                        true
                    )
                ) return
            }
        } ?: return

        val actionBarHeight =
            android.util.TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)

        if (applyNeeded) {
            binding?.coordinatorLayout?.setPadding(0, actionBarHeight, 0, 0)
        } else {
            binding?.coordinatorLayout?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Created in onBeforeBind and attached to the media grid in setupRecycler.
     */
    lateinit var mMediaDecor: SpaceItemDecoration
    /**
     * Starts at 0, so loadData takes the posted-runnable path rather than calling setupRecycler
     * directly. The value is also passed to the MediaAdapter constructor.
     */
    var mediaLimit = 0

    /**
     * The layout and visibility setup here matches setSheetState, but it runs from the initial
     * behaviorState and neither updates the selection UI nor fetches media.
     */
    override fun loadData() {
        dataLoaded = true
        context?.let { it ->

            if (mediaLimit <= 0) {
                binding?.let { b ->
                    val sv = b.coordinatorLayout
                    // Removing first means repeated loadData calls leave at most one pending run.
                    // post defers the runnable until after the current layout pass.
                    sv.removeCallbacks(scrollRunnable)
                    sv.post(scrollRunnable)
                }
            } else {
                setupRecycler()
            }


            when (behaviorState) {
                BottomSheetBehavior.STATE_EXPANDED -> {

                    setScrollingEnabled(false)

                    binding?.secondFrame?.visibility = View.GONE
                    binding?.appBar?.visibility = View.VISIBLE
                    binding?.toolbar?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.VISIBLE

                    applyTopPadding(true)


                }

                else -> {
                    // Default to collapsed behavior
                    setScrollingEnabled(true)
                    binding?.appBar?.visibility = View.GONE
                    binding?.toolbar?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.GONE
                    binding?.secondFrame?.visibility = View.VISIBLE

                    applyTopPadding(false)


                }
            }

        }
    }


    /**
     * Three outcomes: with no adapter nothing happens, an empty selection does nothing, and a
     * selection containing a missing file shows a non-cancelable alert and stops.
     */
    fun submitSelection() {
        val versionCurrentAdapter = viewModel.mediaAdapter ?: return
        val result = versionCurrentAdapter.getSelectedMedia()

        // Validate that all selected files exist and are valid
        if (MediaManager.hasMissingFiles(result)) {
            val text2 = Localizer.instance.getString(
                R.string.tag_image_preview_011, R.string.def_image_preview_011
            )
            showAlertMessageWithCallback(
                manager = childFragmentManager,
                message = text2,
                cancelable = false,
                IgnoreDialogHandlerV
            )
            return
        }


        if (result.isNotEmpty()) {
            // When getMetaData is false, the host receives the list immediately. Otherwise a
            // progress indicator appears and the result travels through the view model.
            when (getMetaData) {
                true -> {
                    showProgress()
                    viewModel.apply {
                        val context = requireContext()
                        // Only videos need their meta data loaded before posting the result
                        val videos = result.filter { it.mimeType == MediaKind.VIDEO }
                        // The coroutine runs only when isInitialized, which was set from
                        // getMetaData in onBeforeBind, is true and at least one video is selected.
                        // Example: two photos and no videos skip it and go straight to postValue.
                        if (isInitialized && videos.isNotEmpty()) {
                            // Launching in viewModelScope ties the work to the view model's
                            // lifetime, and Dispatchers.IO keeps it off the main thread.
                            viewModelScope.launch(
                                Dispatchers.IO,
                                block = MetaDataMediaContinuation(videos, this, result, context, null)
                            )
                        } else {
                            // postValue delivers on the main thread later. metaDataLiveData is
                            // observed by SelectedMediaListHandler in onViewCreated.
                            metaDataLiveData.postValue(result)
                        }
                    }
                }

                false -> onSelected?.invoke(result)
            }


        }
    }

    fun scrollToFirstAlbum(it: Unit) {
    }

    /**
     * The adapter's own copy, ss, is looked up by id so that the list entry is the one changed.
     * The direction of the change comes from the argument's isSelected. The call ends in
     * updateSelectionUi with the last sheetState even when no match is found.
     */
    fun toggleSelection(media: Media) {
        val adapter = viewModel.mediaAdapter
        val ss = adapter?.getMediaList()?.firstOrNull { it.id == media.id }
        if (adapter != null && ss != null) {
            val mediaList = adapter.items
            val selected = adapter.selectedItems
            if (media.isSelected) {
                val index = mediaList.indexOf(ss)
                // The new item gets an order number one above the highest among the current
                // selection, counting a null as 0. Example: orientations 1 and 3 give 4; an empty
                // selection gives 1.
                val maxOrientation =
                    (adapter.getSelectedMedia().maxOfOrNull { it.orientation ?: 0 } ?: 0) + 1
                ss.orientation = maxOrientation
                selected.add(ss)
                if (mediaList.isValidIndex(index)) {
                    adapter.notifyItemChanged(index)
                }
            } else {
                // On deselect the item is removed from selectedItems by id, and then every row
                // from 0 to the list size is redrawn rather than just one.
                val selectedIndex = selected.indexOfFirst { it.id == ss.id }
                if (selected.isValidIndex(selectedIndex)) {
                    selected.removeAt(selectedIndex)
                    val np = 0
                    val ci = mediaList.size
                    adapter.notifyItemRangeChanged(np, ci)
                }
            }
        }
        updateSelectionUi(sheetState)
    }

    /**
     * Only the item at currentPosition has its order number and selected flag cleared, and then
     * that single row is redrawn.
     */
    fun clearSelection() {
        val adapter = viewModel.mediaAdapter
        val currentSelected = adapter?.getMediaList()?.get(adapter.currentPosition)
        currentSelected?.orientation = null
        currentSelected?.isSelected = false
        val mediaAdapter = viewModel.mediaAdapter
        mediaAdapter?.let {
            it.notifyItemChanged(it.currentPosition)
        }
    }

    /**
     * Does nothing until initMediaRequested is set. handled is true when the adapter exists and
     * either something is selected or an onEmptyStateChanged callback is present. Otherwise the
     * fallback below hides the button and signals the empty state.
     */
    fun updateSelectionUi(behaviorState: Int) {
        if (!initMediaRequested) return

        // Update UI based on selection
        val handled = when (val versionMediaAdapter = viewModel.mediaAdapter) {
            null -> false
            else -> {
                when {
                    versionMediaAdapter.getSelectedCount() > 0 -> {
                        binding?.button?.visibility = View.VISIBLE
                        val string = versionMediaAdapter.getSelectedCount().toString()
                        val string2 = Localizer.instance.getString(
                            R.string.tag_dialog_media_picker_003,
                            R.string.def_dialog_media_picker_003
                        )
                        // The localized template carries a {count} placeholder. With 2 selected,
                        // "{count}" becomes "2".
                        binding?.button?.text = string2.replace("{count}", string)
                        // Mode 4 skips both the second bar and the onCountChanged report.
                        val secondLinearLayout = pickerMode != 4
                        if (secondLinearLayout) {
                            // The bar shows only for pickerMode 0 while the sheet is not expanded.
                            val shouldVisible =
                                behaviorState != BottomSheetBehavior.STATE_EXPANDED && pickerMode == 0


                            binding?.secondLinearLayout?.let {
                                it.visibility =
                                    (if (shouldVisible) View.VISIBLE else View.GONE)
                            }
                            // getPickerHeight includes the bar height here, while the empty branch
                            // below reports maxPickerHeight alone. Example: 600 + 120 = 720 with a
                            // selection, against 600 without one.
                            onCountChanged?.invoke(
                                getSelectedCount(),
                                getPickerHeight(),
                                getDefaultMessage()
                            )
                        }

                        onEmptyStateChanged?.invoke(false)

                        val text2 = versionMediaAdapter.getSelectedCount().toString()
                        val text3 = Localizer.instance.getString(
                            R.string.tag_dialog_media_picker_004,
                            R.string.def_dialog_media_picker_004
                        )
                        binding?.textView?.text = text3.replace("{count}", text2)

                        true
                    }

                    else -> {
                        binding?.button?.visibility = View.GONE
                        binding?.secondLinearLayout?.visibility = View.GONE
                        val sc =
                            getSelectedCount()
                        val ph = maxPickerHeight
                        val dm = getDefaultMessage()
                        onCountChanged?.invoke(
                            sc,
                            ph,
                            dm
                        )

                        // The branch counts as handled only when the callback exists, so a null
                        // callback falls through to the block at the end.
                        onEmptyStateChanged?.let {
                            it(true)
                            true
                        } ?: false
                    }
                }
            }
        }

        if (!handled) {
            onEmptyStateChanged?.invoke(true)
            binding?.button?.visibility = View.GONE

        }
    }

    /**
     * A single instance is kept so that loadData can cancel a pending post of it before posting
     * again.
     */
    val scrollRunnable = MediaPickerLayoutRunnable(this)

    /**
     * The last state passed to setSheetState. toggleSelection hands it to updateSelectionUi.
     */
    var sheetState: Int = 0

    var initMediaRequested: Boolean = false

    /**
     * The second bar is made visible first, unless the mode is 4, and updateSelectionUi may then
     * hide it. States other than expanded and collapsed only record sheetState and set that bar.
     */
    fun setSheetState(state: Int, notifyChange: Boolean = true) {
        sheetState = state

        binding?.secondLinearLayout?.visibility =
            if (pickerMode == 4) View.GONE else View.VISIBLE

        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                setScrollingEnabled(false)
                binding?.secondFrame?.visibility = View.GONE
                binding?.appBar?.visibility = View.VISIBLE
                binding?.toolbar?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.VISIBLE

                applyTopPadding(true)

                if (notifyChange) {
                    updateSelectionUi(state)
                }

                // Runs on every expand, whatever notifyChange says, asking the view model for a
                // further fetch.
                viewModel.fetchMedias(requireContext(), isNextFetch = true)
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                // Default to collapsed behavior
                setScrollingEnabled(true)

                binding?.secondFrame?.visibility = View.VISIBLE
                binding?.appBar?.visibility = View.GONE
                binding?.toolbar?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.GONE

                applyTopPadding(false)

                if (notifyChange) {
                    updateSelectionUi(state)
                }

            }

        }

    }


    /**
     * Runs only while the fragment is attached. The album adapter is recreated with an empty list
     * on every call, whereas the media adapter and its listeners are set up only when the view
     * model has none.
     */
    fun setupRecycler() {
        if (isAdded && context != null) {

            context?.let {
                viewModel.albumAdapter =
                    AlbumPickerAdapter(requireContext(), ArrayList<Album2>())
                binding?.recyclerView?.layoutManager =
                    LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
                binding?.recyclerView?.adapter = viewModel.albumAdapter
                viewModel.albumAdapter?.onAlbumSelected = AlbumSelectHandler(this)
            }
            binding?.progressBar?.visibility = View.VISIBLE
            // Removing the item animator stops change animations on the media grid.
            binding?.secondRecyclerView?.itemAnimator = null

            if (viewModel.mediaAdapter == null) {
                if (context != null) {
                    binding?.secondRecyclerView?.let { rv ->
                        val manager = NpaGridLayoutManager(spanCount)
                        rv.layoutManager = manager
                        manager.spanSizeLookup = MediaSpanSizeLookup(this)
                        // Removing before adding keeps repeated setup from stacking the
                        // decoration.
                        rv.removeItemDecoration(mMediaDecor)


                        rv.addItemDecoration(mMediaDecor)
                        viewModel.mediaAdapter =
                            MediaAdapter(requireContext(), mediaLimit, pickerMode, rv)
                        viewModel.mediaAdapter?.selectionLimit = getMaxSelectCount()

                        rv.adapter = viewModel.mediaAdapter
                    }
                }


                viewModel.mediaAdapter?.apply {
                    scrollEndListener = ShowPickerHandler(this@MediaPickerBottomSheet)
                    val v = recyclerView
                    val s = scrollListener
                    // Removing before adding keeps the scroll listener from being registered twice
                    // on the same RecyclerView.
                    v.removeOnScrollListener(s)
                    v.addOnScrollListener(s)

                }

                viewModel.mediaAdapter?.addClickListener = NoOpViewListener

                viewModel.mediaAdapter?.selectionChangedListener =
                    MediaSelectValidator(this)

                viewModel.mediaAdapter?.mediaClickListener =
                    MediaPickedHandler(this)


                viewModel.mediaAdapter?.registerAdapterDataObserver(ScrollToTopOnInsertObserver(this))


                viewModel.mediaAdapter?.let {
                    viewModel.mediaAdapter?.hidePicker = BottomSheetDismissCallback(this)
                }
            }

            context?.let { context ->

                // Deselect only the first selected item
                viewModel.mediaAdapter?.let { adapter ->
                    run breaking@{
                        // The labelled return exits the whole run block rather than only the
                        // current lambda call, which is what stops the scan after the first match.
                        adapter.getMediaList().forEachIndexed { index, media ->
                            if (media.isSelected) {
                                media.isSelected = false
                                adapter.notifyItemChanged(index)
                                return@breaking
                            }
                        }
                    }
                }

                // On API 33 and above, both READ_MEDIA_VIDEO and READ_MEDIA_IMAGES are needed.
                // Older versions need READ_EXTERNAL_STORAGE. Without them the user is asked.
                val permissions = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.READ_MEDIA_IMAGES
                                ) == PackageManager.PERMISSION_GRANTED
                    }

                    else -> ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                }


                // Media and albums are fetched only when permission is held and isInitMedia was
                // set through the arguments.
                if (permissions) {
                    if (isInitMedia) {
                        viewModel.fetchMedias(context)

                        viewModel.fetchAlbums(context)
                    }
                }
                // Once granted, the setup runs again and fetches the gallery.
                if (!permissions) app.callback.ImageUtils.requestStoragePermission(requireActivity(), childFragmentManager, { granted -> if (granted) setupRecycler() }, true)


                // The progress bar is hidden as soon as setup returns, without waiting for the
                // fetch results or the permission answer.
                binding?.progressBar?.visibility = View.GONE
            }
        }

    }

    /**
     * Example: with maxPickerHeight 600 and a second bar whose layoutParams height is 120, mode 4
     * gives 600 and any other mode gives 720.
     */
    fun getPickerHeight(): Int = when (pickerMode) {
        4 -> maxPickerHeight
        else -> maxPickerHeight + binding?.secondLinearLayout?.layoutParams?.height!!
    }

}
