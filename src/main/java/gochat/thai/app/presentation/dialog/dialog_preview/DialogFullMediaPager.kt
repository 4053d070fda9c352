package gochat.thai.app.presentation.dialog.dialog_preview

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ProfileBinding4
import app.event.EventBus
import app.event.MessageUiEvent
import app.model.MediaAction
import app.mediapreview.DialogFullMediaPagerViewModel
import app.mediapreview.MediaListCallback
import app.mediapreview.MediaPagerAdapter
import app.mediapreview.MediaPairNotifier
import app.mediapreview.MediaPairPoster
import app.mediapreview.RoomSnackbarConsumer
import app.mediapreview.MediaPreview
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen pager over the media of a chat, an album or a note. It opens on the media given in
 * "key_extra_media" (or at the start position), shows the title and the sender's time, and reports
 * the user's choices through the callbacks below.
 */
class DialogFullMediaPager : BaseDialogFragment<ProfileBinding4>() {

    companion object {
        const val START_POSITION = 0

        /**
         * media is the item to open on, preview the sender, time and list of the note or chat,
         * position the item's place in that list.
         */
        @JvmStatic
        fun newInstance(media: ResultMedia?, preview: MediaPreview?, position: Int): DialogFullMediaPager {
            val pager = DialogFullMediaPager()
            pager.arguments = Bundle().apply {
                putParcelable("key_extra_media", media)
                putParcelable("key_media_preview", preview)
                putInt("key_position", position)
            }
            return pager
        }

        /** Replaces the pages with list (nulls dropped), keeping the page of the current media. */
        @JvmStatic
        fun applyMediaList(pager: DialogFullMediaPager, list: List<ResultMedia?>) {
            pager.mediaList = list.filterNotNull().toMutableList()
            if (pager.isAdded && pager.view != null) pager.showPages()
        }
    }

    val viewModel: DialogFullMediaPagerViewModel by viewModel()

    val resourceManager: UiText2 get() = UiText2.getInstance()

    var title: String? = null
    var mediaList: MutableList<ResultMedia> = mutableListOf()

    /** True when the pager shows media outside a chat (album or note preview). */
    var hasNoSession = false
    /** Whether closing the pager offers to share the downloaded media. */
    var shareOnDismiss = false
    var firstLoad = true

    @JvmField
    var onMediaAction: ((ResultMedia) -> Unit)? = null
    @JvmField
    var onMediaSelected: ((ResultMedia) -> Unit)? = null
    var onMediaChanged: ((ResultMedia) -> Unit)? = null
    var onRoomSelected: ((Room) -> Unit)? = null
    @JvmField
    var shareRoomListener: ((Room) -> Unit)? = null
    var onPreviewClosed: (() -> Unit)? = null

    private var startMedia: ResultMedia? = null
    private var startPosition = START_POSITION
    private var adapter: MediaPagerAdapter? = null

    override fun getLayoutResId(): Int = R.layout.dialog_full_media_pager

    override fun onArguments(bundle: Bundle) {
        @Suppress("DEPRECATION")
        startMedia = bundle.getParcelable("key_extra_media")
        @Suppress("DEPRECATION")
        val preview: MediaPreview? = bundle.getParcelable("key_media_preview")
        startPosition = bundle.getInt("key_position", START_POSITION)
        title = bundle.getString("key_title") ?: title
        preview?.mediaAll?.let { if (mediaList.isEmpty()) mediaList = it.toMutableList() }
        hasNoSession = preview != null || bundle.getString("key_mode") == "PREVIEW"
        shareOnDismiss = bundle.getBoolean("key_is_show_snackbar_share", false)
        // The chat's session (showMediaPreview's "key_session_id", else the media's own) anchors the page loads.
        viewModel.sessionId = bundle.getString("key_session_id") ?: startMedia?.sessionId
        viewModel.shareSource = viewModel.sessionId
        viewModel.lastTimestamp = startMedia?.msgTimeStamp
        super.onArguments(bundle)
    }

    override fun bindListeners() {
        // A loaded page of media replaces the pages (MediaListCallback).
        viewModel.mediaLiveData.observe(viewLifecycleOwner) { MediaListCallback(this).invoke(it) }
        // Pages loaded before / after the shown media are merged into the pages (MediaListRefresher).
        viewModel.previousPageResult.observe(viewLifecycleOwner) { MediaPairPoster(this).invoke(it.first.toMutableList() to it.second) }
        viewModel.nextPageResult.observe(viewLifecycleOwner) { MediaPairNotifier(this).invoke(it.first.toMutableList() to it.second) }
        // The rooms the media went to are offered as a snackbar (RoomSnackbarConsumer).
        viewModel.disposables.add(viewModel.roomsSubject.subscribe(RoomSnackbarConsumer<List<Room>>(this)))
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPosition = position
                val media = adapter?.getMediaAt(position) ?: return
                viewModel.selectedMedia = media
                onMediaChanged?.invoke(media)
            }
        })
    }

    override fun initViews() {
        binding.textOne.text = title ?: ""
        if (mediaList.isEmpty()) startMedia?.let { mediaList.add(it) }
        showPages()
        loadChatPages()
    }

    /**
     * In a chat (not a preview), loads the room's media before the opened one (the view model's
     * loadCachedMedia, published as previousPageResult and put in front of the pages).
     */
    private fun loadChatPages() {
        val media = startMedia ?: return
        if (hasNoSession) return
        viewModel.loadingNext = false
        viewModel.loadCachedMedia(media, media.mediaRefKey ?: "", viewLifecycleOwner)
    }

    /** Builds the pages and moves to the start media, or to the start position. */
    fun showPages() {
        val pages = MediaPagerAdapter(requireActivity(), mediaList, false, true)
        adapter = pages
        viewModel.pendingTask = pages
        viewModel.adapter = pages
        viewModel.mediaList = mediaList
        binding.pager.adapter = pages
        val index = mediaList.indexOfFirst { it.mediaRefKey != null && it.mediaRefKey == startMedia?.mediaRefKey }
        val target = if (index >= 0) index else startPosition.coerceIn(0, (mediaList.size - 1).coerceAtLeast(0))
        binding.pager.setCurrentItem(target, false)
        firstLoad = false
    }

    /** Moves to the page of the media with this reference key and redraws it. */
    fun updateMedia(mediaRefKey: String) {
        val index = mediaList.indexOfFirst { it.mediaRefKey == mediaRefKey }
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    /** Removes the current page's media; forEveryone is passed on to the owner of the media. */
    fun deleteCurrentMedia(forEveryone: Boolean) {
        val position = binding.pager.currentItem
        val media = adapter?.getMediaAt(position) ?: return
        mediaList.remove(media)
        onMediaAction?.invoke(media)
        if (mediaList.isEmpty()) {
            dismiss()
        } else {
            showPages()
            binding.pager.setCurrentItem(position.coerceAtMost(mediaList.size - 1), false)
        }
    }

    /**
     * Hands the page's media to the chat screens through the bus (scroll to its message, share
     * it), keyed by its message and media references and the viewed room.
     */
    fun postDeleteEvent(media: ResultMedia, action: MediaAction) {
        EventBus.post(
            MessageUiEvent(
                media.msgReferenceKey, media.msgId, media.id, media.mediaRefKey,
                viewModel.currentRoom, viewModel.sessionId ?: "", action, null
            )
        )
    }

    fun showLoading() {
        binding.progressView.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progressView.visibility = View.GONE
    }

    /** Closes the progress dialog that BaseDialogFragment.showProgress opened. */
    fun hideProgress() = dismissProgress()

    /**
     * The answer to the storage permission asked before saving the page on screen: once granted,
     * that page's media is downloaded to the device; a refusal saves nothing.
     */
    class PermissionResultHandler(private val pager: DialogFullMediaPager) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            if (!granted) return
            val media = pager.mediaList.getOrNull(pager.viewModel.currentPosition) ?: return
            app.ui.MediaDownloader.downloadMedia(media)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPreviewClosed?.invoke()
    }
}
