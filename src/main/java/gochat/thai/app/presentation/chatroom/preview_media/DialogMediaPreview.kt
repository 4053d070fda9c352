/*
 * Shows a full-screen dialog that pages through chat media in a view pager, with a horizontal
 * thumbnail strip of the chosen items below it. The owner hands in the lists with setMediaData,
 * setMediaList or setSingleMedia before the view is built, and the launch flags with newInstance.
 * bindListeners builds both adapters once, keeps them in the view model and wires the page, player
 * and deletion listeners. toggleSelection keeps each chosen item's order number, the thumbnail
 * strip and the counter in step. Video players are rewound on pause and released on dismiss, and
 * the deletion subscription is disposed with the view.
 */
package gochat.thai.app.presentation.chatroom.preview_media

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.isValidIndex
import app.callback.ImageUtils.showSnackbar as makeSnackbar
import app.callback.showMessageDialog
import app.chat.Media
import app.chatroom.mediapreview.CloseClickListener
import app.chatroom.mediapreview.ControlsVisibilityAction
import app.chatroom.mediapreview.DialogDismissAction
import app.chatroom.mediapreview.MediaPreviewAdapter
import app.chatroom.mediapreview.MediaPreviewViewModel
import app.chatroom.mediapreview.MediaThumbnailAdapter
import app.chatroom.mediapreview.PreviewPageChangeListener
import app.chatroom.mediapreview.SelectMediaAction
import app.chatroom.mediapreview.ShowTagDialogAction
import app.chatroom.mediapreview.VideoStopConsumer
import app.databinding.OnboardingBinding2
import app.grid.GridSpacingItemDecoration
import app.model.MediaType
import app.model.MediaKind
import app.storage.UiTextStore
import app.toggle.ToggleClickListener
import app.ui.MediaDownloadProgress
import app.ui.click.ActionClickListener
import app.ui.click.DetailClickListener
import app.ui.click.MainClickListener
import app.ui.click.MixedActionClickListener
import com.google.android.exoplayer2.Player
import com.google.android.material.snackbar.Snackbar
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogMediaPreview : BaseDialogFragment<OnboardingBinding2>() {

    companion object Factory {

        const val DEFAULT_POSITION = 0

        /**
         * Stores the flags in the arguments bundle under fixed keys, which onArguments reads back,
         * so a key renamed in one place must be renamed in the other. Of the flags, only
         * validateMedia defaults to true.
         */
        fun newInstance(
            isSelectMode: Boolean,
            isShowWarringVideo: Boolean = false,
            isFromNote: Boolean = false,
            isFromAlbum: Boolean = false,
            validateMedia: Boolean = true
        ): DialogMediaPreview {
            val fragment = DialogMediaPreview()
            val args = Bundle().apply {
                putBoolean("key_is_select_mode", isSelectMode)
                putBoolean("key_is_show_warring_video", isShowWarringVideo)
                putBoolean("key_is_from_album", isFromAlbum)
                putBoolean("key_is_from_note", isFromNote)
                putBoolean("key_validate_media", validateMedia)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Fades the view to full transparency over 500 ms and sets it to GONE only when the
         * animation ends, so the view stays in the layout and can be tapped while it fades.
         */
        fun fadeOutAndHide(view: View) {
            view.animate()
                ?.alpha(0f)
                ?.setDuration(500L)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }
                })
        }

        /**
         * Hides frmPage3 and shows the image preview hint in the snackbar anchored to the footer,
         * running on the given dialog's binding.
         */
        fun showPreviewHint(fragment: DialogMediaPreview) = fragment.run {
            binding.frmPage3.visibility = View.GONE
            val message = stringProvider.resolveText(R.string.tag_image_preview_001, R.string.def_image_preview_001)
            showSnackbar(binding.clFooter, message)
        }
    }

    val viewModel: MediaPreviewViewModel by viewModel()

    var snackbar: Snackbar? = null

    /**
     * The full list that fills the pager, read only when bindListeners first creates the pager
     * adapter.
     */
    var mediaAll: List<Media>? = null
    @JvmField
    var extraMediaList: List<Media>? = null
    @JvmField
    var mediaListSelected: List<Media>? = null
    /**
     * The item opened first; its id picks the starting page and the highlighted thumbnail.
     */
    var mediaSelect: Media? = null
    var pendingIndex = DEFAULT_POSITION // Default value if not set

    @JvmField
    var lastScrollIndex = DEFAULT_POSITION

    val stringProvider: UiTextStore by inject()

    // Callback when user toggles selection
    var onMediaToggled: ((Media) -> Unit)? = null

    @JvmField
    var onSelectionConfirmed: ((List<Media>, Boolean, Boolean) -> Unit)? =
        null

    @JvmField
    var mediaPickerCallback: MediaDownloadProgress? = null

    // Callback when dialog is dismissed
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Disposer for the deleted-media subscription that bindListeners makes; onDestroyView calls
     * and clears it, so each view has one live subscription.
     */
    private var deletedMediaSubscription: (() -> Unit)? = null

    /**
     * Has to be called before bindListeners runs; after the adapters exist in the view model, new
     * lists no longer reach them.
     */
    fun setMediaData(
        mediaAll: List<Media>,
        mediaListSelected: List<Media>,
        mediaSelect: Media
    ) {
        this.mediaAll = mediaAll
        this.mediaListSelected = mediaListSelected
        this.mediaSelect = mediaSelect
    }

    /** [setMediaData] under the name the chat screen's shared-media preview calls. */
    fun setMediaList(mediaAll: List<Media>, mediaListSelected: List<Media>, mediaSelect: Media) =
        setMediaData(mediaAll, mediaListSelected, mediaSelect)

    /** The send of the chosen media: [onSelectionConfirmed] under the name the chat screen sets. */
    var onSend: ((List<Media>, Boolean, Boolean) -> Unit)?
        get() = onSelectionConfirmed
        set(value) {
            onSelectionConfirmed = value
        }

    /**
     * Opens the preview on one item and leaves mediaListSelected as it was.
     */
    fun setSingleMedia(media: Media) {
        mediaAll = mutableListOf(media)
        mediaSelect = media
    }

    /**
     * Each playing video is moved back to 1 ms and paused, and its holder shows the thumbnail
     * again, so resuming shows a still frame rather than a frozen mid-play frame.
     */
    override fun onPause() {
        // Rewind and pause the players that are still playing
        viewModel.mediaAdapter?.let { adapter ->
            val playingItems = adapter.players.filter { (_, item) -> (item.player as Player?)?.isPlaying == true }
            playingItems.forEach { (_, item) ->
                (item.player as Player?)?.seekTo(1L)
                (item.player as Player?)?.pause()
                (item.holder as? MediaPreviewAdapter.ViewHolderVideo)?.showThumbnail()
            }
        }
        super.onPause()
    }

    /**
     * Copies the launch flags into view model fields under other names: select mode shows the send
     * controls, the video warning flag becomes isLoading (a one-time hint), album becomes
     * isFirstLoad, note becomes isEditMode and validateMedia becomes isDownloading.
     */
    override fun onArguments(args: Bundle) = args.run {
        val isSelectMode = getBoolean("key_is_select_mode")
        val isShowWarringVideo = getBoolean("key_is_show_warring_video")
        val isFromAlbum = getBoolean("key_is_from_album")
        val isFromNote = getBoolean("key_is_from_note")
        val validateMedia = getBoolean("key_validate_media")
        viewModel.apply {
            showSendMedia = isSelectMode
            isLoading = isShowWarringVideo
            isFirstLoad = isFromAlbum
            isEditMode = isFromNote
            isDownloading = validateMedia
        }
        super.onArguments(this)
    }

    /**
     * Releases every player the pager adapter holds before the owner's callback runs, so the
     * callback sees the players already released.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.mediaAdapter?.players?.forEach { (_, item) ->
            (item.player as Player?)?.release()
        }
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        deletedMediaSubscription?.invoke()
        deletedMediaSubscription = null
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int =
        R.layout.dialog_media_preview

    /**
     * Binds the header and footer buttons to their click listener classes, each given an index and
     * this dialog.
     */
    override fun initViews() = binding.run {
        frmPage1.setOnClickListener(CloseClickListener(0, this@DialogMediaPreview))
        frmPage4.setOnClickListener(ToggleClickListener(3, this@DialogMediaPreview))
        ivIcon2.setOnClickListener(MixedActionClickListener(2, this@DialogMediaPreview))
        frmPage5.setOnClickListener(MainClickListener(2, this@DialogMediaPreview))
        ivIcon1.setOnClickListener(DetailClickListener(2, this@DialogMediaPreview))
        frmPage2.setOnClickListener(ActionClickListener(2, this@DialogMediaPreview))
    }

    /**
     * Reuses adapters already kept in the view model, so a recreated view reattaches to the same
     * items and selection. Only a newly created adapter is filled from mediaListSelected and
     * mediaAll.
     */
    override fun bindListeners() {
        // detail adapter
        if (viewModel.detailBinder == null) {
            viewModel.detailBinder = MediaThumbnailAdapter(
                requireContext(),
                arrayListOf(),
                mediaSelect,
                binding.rvItems
            ).apply {
                items.clear()
                items.addAll(mediaListSelected ?: mutableListOf())
                selectedMedia = mediaSelect
                notifyDataSetChanged()
            }
        }
        binding.rvItems.adapter = viewModel.detailBinder
        binding.rvItems.itemAnimator = null

        // setupRecyclerView
        val spanCount = 1
        // Spacing between thumbnails in a single-row horizontal grid, including the outer edges.
        val spacing = 12
        val includeEdge = true
        val itemDecoration = GridSpacingItemDecoration(
            spanCount,
            spacing,
            false,
            includeEdge
        )
        val gridLayoutManager =
            GridLayoutManager(requireContext(), spanCount, GridLayoutManager.HORIZONTAL, false)
        binding.rvItems.layoutManager = gridLayoutManager
        binding.rvItems.addItemDecoration(itemDecoration)

        // Selecting a thumbnail goes through SelectMediaAction with this dialog.
        viewModel.detailBinder?.onSelected = SelectMediaAction(this)

        // Scroll to selected media item in the Thumbnail Adapter
        val selectedIndex =
            viewModel.detailBinder?.items?.indexOfFirst { it.id == mediaSelect?.id } ?: -1
        // check list has Item
        if (selectedIndex > -1) {
            (binding.rvItems.layoutManager as LinearLayoutManager).scrollToPosition(selectedIndex)
        }

        // setupViewPager
        if (viewModel.mediaAdapter == null) {
            viewModel.mediaAdapter = MediaPreviewAdapter(
                requireContext(),
                arrayListOf()
            ).apply {
                items.clear()
                items.addAll(mediaAll ?: mutableListOf())
                notifyItemRangeInserted(0, items.size)
            }
        }
        binding.viewPager.adapter = viewModel.mediaAdapter
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        binding.viewPager.setAnimation(null)

        // Calculate position
        val selectedIndexViewPage =
            viewModel.mediaAdapter?.items?.indexOfFirst { it.id == mediaSelect?.id } ?: DEFAULT_POSITION

        viewModel.currentPosition = selectedIndexViewPage

        // The jump is made without animation and before the page callback is registered, so this
        // first move does not reach PreviewPageChangeListener.
        binding.viewPager.setCurrentItem(selectedIndexViewPage, false)

        // Called with the opened item, so a one-time warning or a long video's hint shows as soon
        // as the dialog opens.
        checkDurationHint(mediaSelect)
        binding.viewPager.registerOnPageChangeCallback(PreviewPageChangeListener(this@DialogMediaPreview))
        updateCheckState(viewModel.currentPosition)


        viewModel.mediaAdapter?.onPlayerClick = ControlsVisibilityAction(this)
        viewModel.mediaAdapter?.onDismiss = ShowTagDialogAction(this)

        // selected images
        if (viewModel.showSendMedia) {
            binding.frmPage4.visibility = View.VISIBLE
            binding.lnContainer.visibility = View.VISIBLE
            binding.frmPage2.visibility = View.GONE
        } else {
            binding.frmPage4.visibility = View.GONE
            binding.lnContainer.visibility = View.GONE
            binding.frmPage2.visibility = View.VISIBLE
        }

        updateSelectedCount(null)
        // VideoStopConsumer receives each deleted-media event from the view model's relay for as
        // long as this view exists.
        val subscription = viewModel.deletedMediaRelay.subscribe(VideoStopConsumer(this))
        deletedMediaSubscription = { subscription.dispose() }
    }

    /**
     * Shows the note hint when the one-time flag from the video warning argument is still set, and
     * clears the flag first so that later page changes do not show it again. Otherwise it shows
     * the hint when the duration's minutes within the hour are at least 5: 330000 gives 330000 /
     * 60000 = 5, so the hint shows; 3900000 gives 65 % 60 = 5, which also shows it; and a null
     * duration counts as 0.
     */
    fun checkDurationHint(media: Media?) {
        // This part checks for the hint when the page loaded
        if (viewModel.isLoading) {
            viewModel
                .isLoading = false // Set false to avoid triggering this again for unrelated position change
            showNoteHint()
        } else if (media != null && (media.duration?.toLong() ?: 0) / (1000 * 60) % 60 >= 5) {
            showNoteHint()
        }
    }

    /**
     * Description: This method updates the selected count and marks an image as "selected" or "unselected."
     *
     * It also goes through all the selected images to update their order if needed.
     *
     * Additionally, it keeps the thumbnail list updated in real-time and shows hints when needed.
     *
     * @param media: The media currently selected or deselected.
     * @param position: The page position of the media.
     **/
    fun toggleSelection(media: Media, position: Int) {
        // The flag is flipped first, so updateCheckState redraws the checkbox for the new state
        // before the order numbers below are changed.
        media.isSelected = !media.isSelected
        updateCheckState(position)

        viewModel.mediaAdapter?.run {
            if (!media.isSelected) {
                // Unselected
                getCheckedItems().filter {
                    it.orientation != null && it.orientation!! > media.orientation ?: 0
                }.forEach { it.orientation = it.orientation!! - 1 }
                media.run {
                    orientation = null
                    isSelected = false
                }
            } else {
                // A new choice takes the highest current number plus one: with 1 and 2 chosen it
                // gets 3, and with none it gets 1.
                val maxOrientation = getCheckedItems().maxOfOrNull { it.orientation ?: 0 } ?: 0
                media.run {
                    orientation = (maxOrientation + 1)
                    isSelected = true
                }
            }
        }

        // Synchronize with the image list in the thumbnail
        if (media.isSelected) {
            checkDurationHint(media)
            viewModel.detailBinder?.run {
                // The chosen item goes to the end of the strip, matching its order number as the
                // last choice.
                val insertIndex = items.size
                items.add(media)
                notifyItemInserted(insertIndex)
            }
            //scroll item thumbnail bottom with item mediaSelected
            val lastIndex = (viewModel.detailBinder?.items?.size ?: 0) - 1
            val recyclerView = binding.rvItems
            // The scroll waits for the next pre-draw, so the strip has laid out the new item
            // before it scrolls there.
            recyclerView.doOnPreDraw {
                recyclerView.scrollToPosition(lastIndex)
            }
        } else {
            viewModel.detailBinder?.run {
                // Thumbnails are matched by id. The removal is skipped when no thumbnail matches,
                // and the item's entry in mediaStates is dropped with it.
                val index = items.indexOfFirst { it.id == media.id }
                if (isValidIndex(index, items)) {
                    mediaStates.remove(media.id)
                    items.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }
        // Runs after both the pager items and the strip are updated, so the count reflects the new
        // selection before the owner's callback hears of it.
        updateSelectedCount(media)
        onMediaToggled?.invoke(media)
    }

    /**
     * Redraws the checkbox, order number and mute button for the page at position, and records it
     * as the current page. An out-of-range position counts as no item, which shows an unchecked
     * box.
     */
    fun updateCheckState(position: Int) {
        val media = viewModel.mediaAdapter?.items?.let { items ->
            if (isValidIndex(position, items)) items[position] else null
        }
        if (media?.isSelected == true) {
            binding.tvTitle.run {
                text = media.orientation.toString()
                visibility = View.VISIBLE
            }
            binding.frmPage4.setBackgroundResource(R.drawable.shape_check_box_selected)
        } else {
            binding.tvTitle.visibility = View.GONE
            binding.frmPage4.setBackgroundResource(R.drawable.shape_check_box_un_selected)
        }

        binding.ivIcon2.setBackgroundResource(if (media?.isMute == true) R.drawable.ic_mute else R.drawable.ic_unmute)
        // The mute button shows for any kind that is not IMAGE unless the item is marked
        // unavailable; with no item at the position, the mimeType check still passes, so it shows
        // then too.
        if (media?.mimeType != MediaKind.IMAGE && !(media?.isUnavailable ?: false)) {
            binding.ivIcon2.visibility = View.VISIBLE
        } else {
            binding.ivIcon2.visibility = View.GONE
        }
        viewModel.currentPosition = position
    }

    /**
     * With a non-empty thumbnail strip, tvSubtitle shows how many items are chosen and tvTitle
     * shows the order number of the given item, or the opened item's when none is given. With an
     * empty strip only the subtitle is hidden.
     */
    fun updateSelectedCount(media: Media?) {
        if (viewModel.detailBinder?.items?.isNotEmpty() == true) {
            binding.tvTitle.text = media?.orientation?.toString() ?: mediaSelect?.orientation.toString()
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = viewModel.detailBinder?.items?.size.toString()
        } else {
            binding.tvSubtitle.visibility = View.GONE
        }
    }

    /** The first chosen media's kind, as the send button passes it: only a video gets the video wording. */
    fun showMediaPicker(kind: MediaKind?) =
        showMediaPicker(if (kind == MediaKind.VIDEO) MediaType.VIDEO else MediaType.IMAGE)

    /**
     * VIDEO picks the video text pair and any other type picks the first pair, each a tag and a
     * default resource. The message dialog is shown on the child fragment manager, so it stays
     * tied to this dialog.
     */
    fun showMediaPicker(type: MediaType) {
        val mediaPickerText = stringProvider.resolveText(
            if (type == MediaType.VIDEO) R.string.tag_dialog_media_picker_005
            else R.string.tag_dialog_media_picker_001,
            if (type == MediaType.VIDEO) R.string.def_dialog_media_picker_005
            else R.string.def_dialog_media_picker_001
        )
        childFragmentManager.showMessageDialog(
            mediaPickerText,
            false,
            DialogDismissAction(null)
        )
    }

    // Shows the message as a snackbar over the coordinator view, replacing any current one
    fun showSnackbar(clFooter: ConstraintLayout, message: String) {
        // The earlier snackbar is kept in the field only so it can be dismissed here; this stops
        // two hints from stacking.
        snackbar?.dismiss() // Dismiss any existing snackbar

        // Built on the dialog's root layout and anchored above the footer, so it does not cover
        // the bottom controls.
        snackbar = makeSnackbar(
            message = message,
            background = ContextCompat.getDrawable(requireContext(), R.drawable.border_round_snackbar),
            parentLayout = binding.root,
            anchor = clFooter
        ).apply {
            show() // Show the snackbar
        }
    }

    fun showNoteHint() {
        // isEditMode comes from the note flag, so a preview opened from a note gets the
        // note-creation wording.
        val message = if (viewModel.isEditMode) {
            stringProvider.resolveText(R.string.tag_note_create_010, R.string.def_note_create_010)
        } else {
            stringProvider.resolveText(R.string.tag_image_preview_010, R.string.def_image_preview_010)
        }
        showSnackbar(binding.clFooter, message)
    }
}
