package gochat.thai.app.presentation.dialog.dialog_preview

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ProfileBinding4
import app.event.EventBus
import app.event.MessageUiEvent
import app.model.MediaAction
import app.mediapreview.DeleteMediaAction
import app.mediapreview.DeleteMessageForEveryoneCoroutine
import app.mediapreview.DialogFullMediaPagerViewModel
import app.mediapreview.DownloadCompleteHandler
import app.mediapreview.ProgressBarUpdater
import app.mediapreview.ShowDeleteAlertAction
import app.mediapreview.ShowPreviewErrorDialogAction
import app.mediapreview.ShowPreviewSnackbarAction
import app.mediapreview.VisibilityToggleFunction
import app.event.ResultMediaDownloadListener
import app.official.profile.ActionClickListener
import app.official.profile.ActionClickListener2
import app.official.profile.MultiClickListener
import app.official.profile.TargetClickListener
import app.ui.click.ViewClickDispatcher
import app.chat.realm.MediaQueryHelper
import app.chat.realm.RoomHelper
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import kotlinx.coroutines.launch
import app.mediapreview.MediaListCallback
import app.mediapreview.MediaPagerAdapter
import app.mediapreview.MediaPairNotifier
import app.mediapreview.MediaPairPoster
import app.mediapreview.RoomSnackbarConsumer
import app.mediapreview.MediaPreview
import app.mediapreview.PagerVisibilityConsumer
import app.mediapreview.TimeTextConsumer
import app.sharedmedia.createTimeStr
import app.storage.UiText2
import app.ui.formatDateTime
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
            if (pager.isAdded && pager.view != null) {
                pager.adapter?.getMediaAt(pager.viewModel.currentPosition)?.let { pager.startMedia = it }
                pager.showPages()
            }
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
    /** showMediaPreview's "key_is_from_chatroom" (null when not given), handed on with the buttons' events. */
    var isFromChatroom: Boolean? = null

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
    /** newInstance's preview: the sender and time of the note or message whose media are the pages. */
    private var preview: MediaPreview? = null
    private var adapter: MediaPagerAdapter? = null
    /** This view's subscriptions to the view model and the bus, ended with the view. */
    private val viewDisposables = CompositeDisposable()

    override fun getLayoutResId(): Int = R.layout.dialog_full_media_pager

    override fun onArguments(bundle: Bundle) {
        @Suppress("DEPRECATION")
        startMedia = bundle.getParcelable("key_extra_media")
        @Suppress("DEPRECATION")
        preview = bundle.getParcelable("key_media_preview")
        startPosition = bundle.getInt("key_position", START_POSITION)
        title = bundle.getString("key_title") ?: title
        preview?.mediaAll?.let { if (mediaList.isEmpty()) mediaList = it.toMutableList() }
        hasNoSession = preview != null || bundle.getString("key_mode") == "PREVIEW"
        shareOnDismiss = bundle.getBoolean("key_is_show_snackbar_share", false)
        @Suppress("DEPRECATION")
        isFromChatroom = bundle.get("key_is_from_chatroom") as Boolean?
        // The chat's session (showMediaPreview's "key_session_id", else the media's own) anchors the page loads.
        viewModel.sessionId = bundle.getString("key_session_id") ?: startMedia?.sessionId
        viewModel.shareSource = viewModel.sessionId
        viewModel.lastTimestamp = startMedia?.msgTimeStamp
        // The room the media belong to (showMediaPreview's "key_room", else the stored room of the session).
        @Suppress("DEPRECATION")
        viewModel.currentRoom = bundle.getParcelable("key_room") ?: viewModel.sessionId?.let { id ->
            Realm.getDefaultInstance().use { RoomHelper.findRoomBySessionId(it, id, true) }
        }
        super.onArguments(bundle)
    }

    override fun bindListeners() {
        // A loaded page of media replaces the pages (MediaListCallback).
        viewModel.mediaLiveData.observe(viewLifecycleOwner) { MediaListCallback(this).invoke(it) }
        // Pages loaded before / after the shown media are merged into the pages (MediaListRefresher).
        viewModel.previousPageResult.observe(viewLifecycleOwner) { MediaPairPoster(this).invoke(it.first.toMutableList() to it.second) }
        viewModel.nextPageResult.observe(viewLifecycleOwner) { MediaPairNotifier(this).invoke(it.first.toMutableList() to it.second) }
        // The rooms the media went to are offered as a snackbar (RoomSnackbarConsumer).
        viewDisposables.add(viewModel.roomsSubject.subscribe(RoomSnackbarConsumer<List<Room>>(this)))
        // Progress while the shown media is changed elsewhere; the shown message's self-destruct time.
        viewDisposables.add(viewModel.loadingSubject.subscribe(PagerVisibilityConsumer<Boolean>(this)))
        viewDisposables.add(viewModel.timestampSubject.subscribe(TimeTextConsumer<Long>(this)))
        // Loading while a delete runs; a delete done closes the pager for the chat to drop the media
        // (DeleteMediaAction); a refused delete shows its error (ShowDeleteAlertAction).
        viewModel.loading.observe(viewLifecycleOwner) { VisibilityToggleFunction(this).invoke(it) }
        viewModel.deleteCompletedEvent.observe(viewLifecycleOwner) { DeleteMediaAction(this).invoke(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { ShowDeleteAlertAction(this).invoke(it) }
        // The download of a shown media: progress, then the saved snackbar or the error dialog.
        viewDisposables.add(EventBus.observe(ResultMediaDownloadListener::class.java).subscribe { onDownloadEvent(it) })
        // The bars' buttons: close, delete (asks first), download, cancel the download, share,
        // the room's shared content, and the sender's row (goes to the message).
        binding.linearOne.setOnClickListener(ViewClickDispatcher(2, this))
        binding.frameOne.setOnClickListener(TargetClickListener(3, this))
        binding.frameTwo.setOnClickListener(ActionClickListener(2, this))
        binding.frameFive.setOnClickListener(MultiClickListener(2, this))
        binding.frameThree.setOnClickListener(app.album.viewmodel.ActionClickListener(4, this))
        binding.frameFour.setOnClickListener(ActionClickListener2(3, this))
        binding.linearFive.setOnClickListener(app.album.viewmodel.DialogClickListener(4, this))
        // A page load ended (empty or merged): the next may start, at an end the pager shows.
        viewModel.onPageLoaded = { binding.pager.post { viewModel.isLoadingMore = false; showSenderRow(binding.pager.currentItem); loadAtEnds() } }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPosition = position
                val media = adapter?.getMediaAt(position) ?: return
                viewModel.selectedMedia = media
                showSenderRow(position)
                onMediaChanged?.invoke(media)
                loadAtEnds()
            }
        })
    }

    override fun initViews() {
        binding.textTwo.text = title ?: ""
        if (mediaList.isEmpty()) startMedia?.let { mediaList.add(it) }
        // The opened media (the chat's copy) or the preview's pages get their senders, as the loaded pages do.
        Realm.getDefaultInstance().use { MediaQueryHelper.attachSenders(it, mediaList) }
        showPages()
        loadChatPages()
    }

    /**
     * In a chat (not a preview), loads the room's media before the opened one (the view model's
     * loadCachedMedia, published as previousPageResult and put in front of the pages).
     */
    private fun loadChatPages() {
        val media = startMedia ?: return
        loadPage(media, false)
    }

    /**
     * On the first or the last page of a chat, loads the page of media beyond it: older media
     * before the first page (loadCachedMedia), newer after the last (loadRemoteMedia).
     */
    private fun loadAtEnds() {
        if (view == null) return
        val position = binding.pager.currentItem
        val media = adapter?.getMediaAt(position) ?: return
        if (position == 0 && viewModel.canLoadPrevious) loadPage(media, false)
        else if (position == mediaList.size - 1 && viewModel.canLoadNext) loadPage(media, true)
    }

    /**
     * In a chat, loads the page of media next to [edge] (newer when [next], else older), one page at
     * a time; the page is merged into the pages by MediaListRefresher, which keeps the shown media.
     */
    private fun loadPage(edge: ResultMedia, next: Boolean) {
        if (hasNoSession || viewModel.isLoadingMore || view == null) return
        val current = adapter?.getMediaAt(binding.pager.currentItem) ?: edge
        viewModel.isLoadingMore = true
        viewModel.loadingNext = next
        viewModel.lastTimestamp = edge.msgTimeStamp
        if (next) viewModel.loadRemoteMedia(edge, current.mediaRefKey ?: "", viewLifecycleOwner)
        else viewModel.loadCachedMedia(edge, current.mediaRefKey ?: "", viewLifecycleOwner)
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
        showSenderRow(target)
        firstLoad = false
    }

    /** The sender row (the title, else the sender's name, and the time) and the place ("2/5") of the page at position. */
    private fun showSenderRow(position: Int) {
        val media = adapter?.getMediaAt(position) ?: return
        binding.textTwo.text = title ?: (preview?.member?.userDisplayName ?: media.user?.userDisplayName).orEmpty()
        binding.textFour.text = preview?.createTime?.formatDateTime() ?: media.createTimeStr
        binding.textOne.text = "${position + 1}/${mediaList.size}"
    }

    /** Moves to the page of the media with this reference key and redraws it. */
    fun updateMedia(mediaRefKey: String) {
        val index = mediaList.indexOfFirst { it.mediaRefKey == mediaRefKey }
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    /**
     * The delete dialog's choice for the current page's media: for everyone, its message is deleted
     * on the server (chat/delete, DeleteMessageForEveryoneCoroutine; deleteCompletedEvent then closes
     * the pager); for me, the chat deletes it locally (DeleteMediaAction posts it and closes).
     */
    fun deleteCurrentMedia(forEveryone: Boolean) {
        val media = adapter?.getMediaAt(binding.pager.currentItem) ?: return
        if (forEveryone) viewModel.launch { DeleteMessageForEveryoneCoroutine(viewModel, media).invoke() }
        else DeleteMediaAction(this).invoke(Unit)
    }

    /** A download event of one of the pages' media (MediaDownloader). */
    private fun onDownloadEvent(event: ResultMediaDownloadListener) {
        val media = mediaList.firstOrNull { it.mediaRefKey == event.mediaRefKey } ?: return
        when {
            event.isFinished -> {
                DownloadCompleteHandler(media, this).invoke(event.requestId, event.filePath)
                ShowPreviewSnackbarAction(media, this).invoke()
            }
            event.isError -> ShowPreviewErrorDialogAction(media, this).invoke(event.errorCode)
            !event.isCancel -> ProgressBarUpdater(this).invoke(event.percent)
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
                viewModel.currentRoom, viewModel.sessionId ?: "", action, isFromChatroom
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
        viewDisposables.clear()
        super.onDestroyView()
        onPreviewClosed?.invoke()
    }
}
