/*
 * Hosts a MediaPickerBottomSheet fragment in a container driven by a BottomSheetBehavior.
 * showPicker builds the fragment, attaches the behavior and its callback once, and routes the
 * fragment's callbacks to this controller's toolbars and listeners. expandPicker either builds a
 * picker or resets and refetches the existing one, and isOpening blocks repeat opens until
 * hidePicker runs. hidePicker clears the adapters, cancels loading jobs and collapses the sheet
 * back to the stored peek height. useChatTool decides whether tool visibility goes through
 * ChatToolLayout or through onVisibilityChanged.
 */
package gochat.thai.app.presentation.customview

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.presentation.callbacks.MediaPickerSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.callback.isValidIndex
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet
import app.chat.Media
import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter
import app.chat.mediapicker.MediaPickerViewModel.MediaStoreQuery as MediaFilter

class MediaPickerController(
    val activity: AppCompatActivity,
    container: RelativeLayout,
) {
    val container: View = container
    var sheetBehavior: BottomSheetBehavior<View>? = null
    var mediaPicker: MediaPickerBottomSheet? = null

    var maxSelection = 0
    /**
     * Despite its name this holds a peek height in pixels, not a sheet state. It is set by
     * showPicker and restored by hidePicker and by an empty selection.
     */
    var sheetState = 0
    var selectionLimit = 0
    /**
     * Set by expandPicker and cleared only by hidePicker, so a second expand before a hide returns
     * at once.
     */
    var isOpening = false
    var useChatTool = false
    var showCamera = true
    var allowMultiple = false

    var appToolbar: ChrToolbar? = null
    var toolbar: GcToolbar? = null
    var secondaryToolbar: GcToolbar? = null
    var headerView: View? = null
    var albumView: View? = null
    var galleryEntry: View? = null
    var chatToolLayout: ChatToolLayout? = null
    var onSelectionChanged: ((Int) -> Unit)? = null
    var onVisibilityChanged: ((Boolean) -> Unit)? = null

    var onImagesSelected: ((List<Media>) -> Unit)? = null
    var onSelectionUpdated: ((List<Media>, List<Media>,Media) -> Unit)? = null
    var onMediaSelected: ((Media) -> Unit)? = null
    var mediaType: Int = 0

    /** The note composer's picker: the sheet opens in the note mode (MediaAdapter.Mode.NOTE), else the chat room's. */
    var isNoteMode: Boolean
        get() = mediaType == MediaAdapter.Mode.NOTE
        set(value) {
            // Writing false always selects CHAT_ROOM, so any other mediaType value reads back as
            // not note mode.
            mediaType = if (value) MediaAdapter.Mode.NOTE else MediaAdapter.Mode.CHAT_ROOM
        }

    fun hidePicker() {
        // A hidden container means the picker is already reset, so a repeated call returns at
        // once.
        if (container.visibility != View.VISIBLE) return
        isOpening = false
        // Restores the chat tool's gallery entry and menu that the open picker had replaced.
        if (useChatTool) {
            headerView?.visibility = View.GONE
            albumView?.visibility = View.GONE
            galleryEntry?.visibility = View.VISIBLE
            chatToolLayout?.visibility = View.VISIBLE
            chatToolLayout?.apply {
               menuView(ChatToolLayout.MenuType.GALLERY).isClickable = true
            }
            chatToolLayout?.setSelectPicture(false)
        }

        mediaPicker?.let { picker ->
            picker.initMediaRequested = false
            picker.binding?.secondRecyclerView?.stopScroll()
            picker.binding?.secondRecyclerView?.scrollToPosition(0)
            val viewModel = picker.viewModel
            viewModel.mediaQuery.isExpandBottomSheet = false
            viewModel.mediaQuery = MediaFilter(0)
            // Cancelling both jobs keeps in-flight loads from refilling the adapters cleared just
            // below.
            viewModel.mediaJob?.cancel()
            viewModel.albumJob?.cancel()
            viewModel.mediaAdapter?.let { adapter ->
                adapter.items.clear()
                adapter.selectedItems.clear()
                adapter.notifyDataSetChanged()
            }
            viewModel.albumAdapter?.let { adapter ->
                adapter.selectedIndex = 0
                adapter.selectedAlbum = null
                adapter.albums.clear()
                adapter.notifyDataSetChanged()
            }
        }

        container.visibility = View.GONE
        // Collapsing to sheetState keeps the next open from starting at the enlarged peek height
        // set when items were selected.
        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        sheetBehavior?.peekHeight = sheetState
        setToolVisible(true)
    }

    fun showPicker(height: Int) {
        this@MediaPickerController.sheetState = height
        // isPhotoOnly is the inverse of allowMultiple.
        val newMediaPicker = MediaPickerBottomSheet.newInstance(
            maxSelection,
            height,
            mediaType,
            4,
            isPhotoOnly = !allowMultiple,
            isInitMedia = true
        )

        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace keeps a single picker fragment in the container. commitAllowingStateLoss lets
        // this run after the activity saved its state, at the cost of the transaction not being
        // restored.
        transaction.replace(container.id, newMediaPicker)
            transaction.commitAllowingStateLoss()

        mediaPicker = newMediaPicker

        // The behavior is created once per controller. On later calls its peek height stays at
        // whatever hidePicker or onCountChanged last set.
        if (sheetBehavior == null) {
            // BottomSheetBehavior.from throws unless the container's layout params belong to a
            // CoordinatorLayout.
            this@MediaPickerController.sheetBehavior =
                BottomSheetBehavior.from(container)
            sheetBehavior?.peekHeight = sheetState
            sheetBehavior?.let {
                val callback = MediaPickerSheetCallback(this)
                // The behavior skips a callback it already holds.
                it.addBottomSheetCallback(callback)
            }
        }

        // Dragging is disabled while the fragment reports its view as visible.
        mediaPicker?.onVisibilityChanged = { visible ->
            sheetBehavior?.isDraggable = !visible
        }

        mediaPicker?.onEmptyStateChanged = {
            setToolVisible(it)
        }

        // With 3 items selected the peek grows to maxHeight and the album row replaces the header.
        // With 0 items the peek returns to sheetState and the header is shown again. The title and
        // onSelectionChanged are updated in both cases.
        mediaPicker?.onCountChanged = { count, maxHeight, album ->
            if (count > 0) {
                toolbar?.setTitle(album)
                sheetBehavior?.peekHeight = maxHeight
                headerView?.visibility = View.GONE
                albumView?.visibility = View.VISIBLE
            } else {
                toolbar?.setTitle(album)
                sheetBehavior?.peekHeight = sheetState
                albumView?.visibility = View.GONE
                headerView?.visibility = View.VISIBLE
            }
            onSelectionChanged?.invoke(maxHeight)
        }

        // The picker is hidden and reset before the chosen list reaches onImagesSelected.
        mediaPicker?.onSelected = { images ->
            hidePicker()
            setToolVisible(true)
            if (onImagesSelected != null) {
                onImagesSelected?.invoke(images)
            }
        }

        mediaPicker?.onSelectionChanged = { mediaAll, images, imageSelect ->
            onSelectionUpdated?.invoke(mediaAll, images, imageSelect)
        }

        // Any scrolling change hides the picker, whatever the reported value.
        mediaPicker?.onScrollingChanged = { scrolling ->
            hidePicker()
        }

        mediaPicker?.onMediaClicked = {
            onMediaSelected?.invoke(it)
        }

        mediaPicker?.onDismiss = {
        }
    }

    fun expandPicker() {
        if (isOpening) return
        isOpening = true
        val picker = mediaPicker
        // With no picker yet, one is built at the last stored peek height.
        if (picker == null) {
            showPicker(sheetState)
        } else if (picker.context != null) {
            picker.binding?.let { binding ->
                picker.initMediaRequested = true
                binding.relativeLayout.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                picker.binding?.recyclerView?.scrollToPosition(0)
                // Replaying the count and empty-state callbacks syncs the peek height, title and
                // tools before the reload.
                picker.onCountChanged?.invoke(picker.getSelectedCount(), picker.maxPickerHeight, picker.getDefaultMessage())
                picker.onEmptyStateChanged?.invoke(true)
                val viewModel = picker.viewModel
                viewModel.mediaQuery.isExpandBottomSheet = true
                viewModel.mediaAdapter?.let { adapter ->
                    adapter.items.clear()
                    adapter.selectedItems.clear()
                    adapter.notifyDataSetChanged()
                }
                // Media is fetched from the start (isNextFetch = false), together with the album
                // list, into the adapter just cleared.
                picker.viewModel.fetchMedias(picker.requireContext(), true, isNextFetch = false)
                picker.viewModel.fetchAlbums(picker.requireContext())
            }
        }

        // Every picker's container is shown (the note composer's too); the chat room's also shows its header.
        if (useChatTool) {
            headerView?.visibility = View.VISIBLE
        }
        container.visibility = View.VISIBLE
        // Forces full opacity whatever alpha the container had before.
        container.alpha = 1f
    }

    fun setToolVisible(visible: Boolean) {
        if (useChatTool) {
            chatToolLayout?.setShowView(visible)
        } else {
            onVisibilityChanged?.invoke(visible)
        }
    }

    /**
     * Toggle an item's selection state without hiding the picker sheet.
     * Delegates to [MediaPickerBottomSheet.toggleSelection] and refreshes the selection UI.
     *
     * @param media The media item
     */
    fun selectMedia(media: Media) {
        mediaPicker?.toggleSelection(media)
        mediaPicker?.updateSelectionUi(selectionLimit)
    }

    /**
     * Applies the media's current isSelected flag to the open picker's adapter, then refreshes the
     * selection UI.
     */
    fun toggleSelection(media: Media) {
        mediaPicker?.let { picker ->
            val viewModel = picker.viewModel
            viewModel.mediaAdapter?.let { adapter ->
                val itemId = media.id
                // isSelected decides the direction: a selected item is appended to selectedItems;
                // a deselected one is removed by id from selectedItems and stays in items.
                if (media.isSelected) {
                    // Duplicates are not filtered, so calling this twice for the same selected
                    // media appends it twice.
                    adapter.selectedItems.add(media)
                    // The position comes from getMediaList but is checked against items. A miss
                    // (-1) skips the row refresh.
                    val index = adapter.getMediaList().indexOfFirst { it.id == itemId }
                    if (isValidIndex(index, adapter.items)) {
                        adapter.notifyItemChanged(index)
                    }
                } else {
                    val selectedIndex = adapter.selectedItems.indexOfFirst { it.id == itemId }
                    if (isValidIndex(selectedIndex, adapter.selectedItems)) {
                        adapter.selectedItems.removeAt(selectedIndex)
                    }
                    val index = adapter.getMediaList().indexOfFirst { it.id == itemId }
                    if (isValidIndex(index, adapter.items)) {
                        adapter.notifyItemChanged(index)
                    }
                    // After a removal the whole list is redrawn, so every row's selection state
                    // matches selectedItems.
                    adapter.notifyDataSetChanged()
                }
            }

            // updateSelectionUi runs with the picker's sheetState here, then again with
            // selectionLimit below.
            picker.updateSelectionUi(picker.sheetState)
        }

        mediaPicker?.updateSelectionUi(selectionLimit)
    }

    /**
     * The media is marked selected only when a picker exists; otherwise it is left unchanged.
     */
    fun addSelection(media: Media){
        mediaPicker?.let { picker ->
            val viewModel = picker.viewModel
            media.isSelected = true
            viewModel.mediaAdapter?.toggleSelection(media)
        }
    }
}
