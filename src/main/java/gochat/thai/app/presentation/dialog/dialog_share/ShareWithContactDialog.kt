/*
 * Shows a bottom sheet with a grid of rooms and sends the caller's messages, text or a single
 * media item to the selected rooms, or passes the same content to other apps through the system
 * share chooser. newInstance packs the inputs into the arguments bundle, onArguments copies them
 * into the view model, initViews loads rooms, wires observers and decides which footer actions
 * appear, and bindListeners routes clicks. A send either enqueues background work, whose id goes
 * into viewModel.progress, or calls shareMessages and reacts to its status stream. The external
 * path (onExternalShareResult, shareContent, startShareIntent) uses a local file when one exists
 * and otherwise starts a download whose progress reaches uploadDialog through the EventBus
 * subscription, which onDestroy disposes.
 */
package gochat.thai.app.presentation.dialog.dialog_share

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.clicks.DialogClickListener
import app.clicks.MenuClickListener
import app.clicks.NavigationClickListener
import com.snocko.goochat.R
import app.databinding.ListLayoutBinding
import enums.ContentType
import app.model.MediaKind
import app.event.EventBus
import app.event.ResultMediaDownloadListener
import app.event.ShareMessagesEvent
import app.callback.createShareChooser
import app.callback.createShareIntent
import app.callback.dismissProgressDialog
import app.callback.getExtra
import app.callback.putJson
import app.callback.setOnSingleClickListener
import app.callback.showProgressDialog
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import io.reactivex.disposables.Disposable
import app.chat.share.ShareCheck
import java.io.File
import app.storage.UiText2
import app.storage.UiTextStore
import app.chat.Media
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import room.GetRoomsLiveData
import app.chat.share2.ShareContactAdapter
import app.chat.share2.ShareProgressResultHandler
import app.chat.RoomSelection
import app.chat.share2.ShareDialogDismissHandler
import app.chat.share2.ShareWithContactViewModel
import app.chat.share2.observe
import app.ui.MediaDownloader
import app.ui.MessageFactory

class ShareWithContactDialog : BaseBottomSheetItemMenuDialog<ListLayoutBinding>() {

    /**
     * Every title string is looked up as a tag resource paired with a default resource.
     */
    private val translator: UiTextStore by inject()


    val viewModel by viewModel<ShareWithContactViewModel>()
    /**
     * Number of columns in the room grid.
     */
    private val spanCount = 4
    /**
     * Created in shareContent only when a download has to run first; it receives progress events
     * through updateProgressDialog and is dismissed in startShareIntent once sharing starts.
     */
    var uploadDialog: DialogUploadMediaShare? = null
    /**
     * Set in initViews and disposed in onDestroy, or earlier by the upload dialog's retry
     * callback.
     */
    var subscription: Disposable? = null

    /**
     * Invoked after shareMessages reports success, or straight after forward-media work is
     * enqueued.
     */
    var onShared: (() -> Unit)? = null
    @JvmField
    var onRoomsSelected: ((List<Room>) -> Unit)? = null
    var onSelectionChanged: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    /**
     * Runs in startShareIntent just before the chooser opens.
     */
    var onBeforeShare: (() -> Unit)? = null
    var onFinish: (() -> Unit)? = null
    /** The two footer buttons (DialogClickListener / NavigationClickListener); unset, a click does nothing. */
    @JvmField
    var onPositiveClick: (() -> Unit)? = null
    @JvmField
    var onNegativeClick: (() -> Unit)? = null


    companion object Factory {
        const val DEFAULT_VALUE = 0

        /**
         * A non-null content also sets key_is_share_text_content, which sends the dialog down the
         * text path instead of the message path. Null messages or media leave their keys out, so
         * onArguments reads an empty list and a null selection.
         */
        fun newInstance(
            sessionId: String? = null,
            content: String? = null,
            messages: List<MessageContent>? = null,
            media: Media? = null,
            isFromChatRoom: Boolean = true,
            isDownloadShareMedia: Boolean = false,
            isUploadShareMedia: Boolean = false,
            isFinishAffinity: Boolean = true,
            isOfficialAccount: Boolean = false
        ): ShareWithContactDialog {
            val dialog = ShareWithContactDialog()
            val bundle = Bundle().apply {
                putString("key_session_id", sessionId)
                if (content != null) {
                    putString("key_content", content)
                    putBoolean("key_is_share_text_content", true)
                }
                if (messages != null) {
                    putJson("key_message", messages)
                }
                if (media != null) {
                    putParcelable("key_media", media)
                }
                putBoolean("key_is_from_chat_room", isFromChatRoom)
                putBoolean("key_is_download_share_media", isDownloadShareMedia)
                putBoolean("key_is_upload_share_media", isUploadShareMedia)
                putBoolean("key_is_finish_affinity", isFinishAffinity)
                putBoolean("key_is_official_account", isOfficialAccount)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Later code reads these values only by the view-model names, so the key-to-field pairing here
     * decides behaviour: for example isUploading, read from key_is_official_account, hides both
     * footer buttons, and hasSharedContent, read from key_is_upload_share_media, selects the
     * single-media path. Missing booleans read as false.
     */
    override fun onArguments(bundle: Bundle) {
        viewModel.apply {
            shareText = bundle.getString("key_session_id")
            mediaText = bundle.getString("key_content")
            selection = bundle.getParcelable("key_media")
            messages = bundle.getExtra<List<MessageContent>>("key_message") ?: emptyList()
            shareAsText = bundle.getBoolean("key_is_share_text_content",false)
            isEnabled = bundle.getBoolean("key_is_from_chat_room")
            forwardMedia = bundle.getBoolean("key_is_download_share_media")
            hasSharedContent = bundle.getBoolean("key_is_upload_share_media")
            canSend = bundle.getBoolean("key_is_finish_affinity")
            isUploading = bundle.getBoolean("key_is_official_account")
        }
    }

    override fun initViews() {
        // Each emission from the room repository replaces the adapter's items through updateRooms,
        // using the adapter created on the next lines.
        GetRoomsLiveData(viewModel.roomRepository)()
            .observe(this) { updateRooms(it as List<Room>) }
        viewModel.roomAdapter = ShareContactAdapter(requireContext())
        // Turns off item animations, so replacing the list or changing a selection redraws without
        // animation.
        binding?.listView?.itemAnimator = null
        binding?.listView?.layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding?.listView?.adapter = viewModel.roomAdapter
        // rooms results go to ShareProgressResultHandler, and every work id written to progress
        // opens progress tracking through openDialogDownloadShare.
        viewModel.rooms.observe(this, ::onMessagesShared)
        viewModel.progress.observe(this, ::openDialogDownloadShare)
        viewModel.roomAdapter?.onSelectionChanged = { _, _ -> updateTitle() }
        // The local val shadows the field and is copied into it on the next lines, so onDestroy
        // can dispose it.
        val subscription = EventBus.observe(ResultMediaDownloadListener::class.java)
            .subscribe { updateProgressDialog(it) }
        this.subscription = subscription
        // Footer actions are computed only when sharing messages; text or an uploaded media item
        // skips to the else branch, which hides both actions and shows frameThree.
        if(!viewModel.shareAsText && !viewModel.hasSharedContent){
            // size <= 1 together with isNotEmpty means exactly one message; it must not be a
            // shared contact and must carry no media or a single media item.
            val isSingleNoMediaOrMultipleThatContainsContact = (viewModel.messages.size <= 1 && !viewModel.messages.any { it.contentType == ContentType.SHARE_CONTACT } && viewModel.messages.isNotEmpty() && viewModel.messages.any {
             it.media==null||it.media!!.size<=1
            })
            // Same single-message test, but the message carries more than one media item, so a
            // message never satisfies both flags.
            val isSingleWithMediaOrMultipleThatContainsContact = (viewModel.messages.size <= 1 && !viewModel.messages.any { it.contentType == ContentType.SHARE_CONTACT } && viewModel.messages.isNotEmpty() && viewModel.messages.any {
                it.media?.size!=null && it.media?.size!!>1
            })
            // Both conditions are checked across the whole list, so an IMAGE message plus any
            // other message that has media is enough.
            val containsImageIsImage =
                viewModel.messages.any { it.contentType == ContentType.IMAGE } && viewModel.messages.any { it.media?.size!=null && it.media?.size!!>=1 }
            val containsVideoIsVideo =
                viewModel.messages.any { it.contentType == ContentType.VIDEO } && viewModel.messages.any { it.media?.size!=null && it.media?.size!!>=1 }
            val containsMedia =
                viewModel.messages.any { it.contentType == ContentType.MEDIA } && viewModel.messages.any { it.media?.size!=null && it.media?.size!!>=1 }
            // Primary action (frameOne) is allowed only when no message is a contact, text, file
            // or mention.
            var isShared = viewModel.messages.none { it.contentType in arrayOf(ContentType.SHARE_CONTACT,ContentType.TEXT, ContentType.FILE, ContentType.MENTIONS, ContentType.MENTIONS_ALL) }
            // Secondary action (frameTwo) is allowed only when no message is a note, album,
            // contact or sticker; the size checks below can still turn it off.
            var isForward = viewModel.messages.none { it.contentType in arrayOf(ContentType.NOTE, ContentType.ALBUM, ContentType.SHARE_CONTACT,ContentType.STICKER) }
            if (isForward) {
                val videoAndImageCount =
                    viewModel.messages.count { it.contentType == ContentType.VIDEO || it.contentType == ContentType.IMAGE || it.contentType== ContentType.MEDIA}
                val fileCount = viewModel.messages.count { it.contentType == ContentType.FILE  }
                // Mixing image, video or media messages with file messages disables the secondary
                // action.
                if(videoAndImageCount>0 && fileCount>0 ){
                   isForward=false
                }else{
                    // More than ten file messages disables forwarding: 11 files turns it off, 10
                    // keeps it.
                    val fileForward = if (fileCount > 10 && viewModel.messages.any { it.contentType == ContentType.FILE }) {
                        true
                    } else {
                        false
                    }
                    val totalMediaCount = if (containsImageIsImage || containsVideoIsVideo || containsMedia) {
                        // Counts media items, not messages: IMAGE and VIDEO always count, MEDIA
                        // only when isSelected. Three image messages of four items each give 12.
                        val selectedMediaMessages = viewModel.messages.filter {
                            it.contentType == ContentType.IMAGE ||
                                    it.contentType == ContentType.VIDEO ||
                                    (it.contentType == ContentType.MEDIA && it.isSelected)
                        }
                        selectedMediaMessages.sumOf { it.media?.size ?: 0 }
                    } else {
                        0
                    }

                    // With 12 items the secondary action is turned off because 12 > 10, while the
                    // primary action below stays on because 12 <= 20.
                    val multipleImage = totalMediaCount > 10
                    if(multipleImage || fileForward){
                        isForward = false
                    }
                }
            }
            if (isShared) {
                if (containsImageIsImage || containsVideoIsVideo || containsMedia) {

                    val selectedMediaMessages = viewModel.messages.filter {
                        it.contentType == ContentType.IMAGE ||
                                it.contentType == ContentType.VIDEO ||
                                (it.contentType == ContentType.MEDIA && it.isSelected)
                    }
                    val totalMediaCount = selectedMediaMessages.sumOf { it.media?.size ?: 0 }
                    // The primary action allows up to 20 items, twice the secondary limit.
                    val multipleImage =  totalMediaCount> 20
                    if (multipleImage) {
                        isShared = false
                    }
                }
            }
        if(isSingleWithMediaOrMultipleThatContainsContact){
            binding?.emptyPanel?.visibility = View.VISIBLE
        }else{
            binding?.emptyPanel?.visibility = if (isSingleNoMediaOrMultipleThatContainsContact) View.VISIBLE else View.GONE
        }

            if(viewModel.messages.size>1){
                if(!isShared && !isForward && !isSingleNoMediaOrMultipleThatContainsContact){
                    binding?.emptyPanel?.visibility = View.GONE
                }else{
                    binding?.emptyPanel?.visibility = View.VISIBLE
                }
            }


            // Each flag is still combined with isEnabled and !isUploading inside the setter.
            setPrimaryButtonVisible(isShared)
            setSecondaryButtonVisible(isForward)
            // frameThree, which only dismisses the dialog, shows only for the single-message case.
            binding?.frameThree?.visibility =  if( isSingleNoMediaOrMultipleThatContainsContact){
                View.VISIBLE
            }else{
                View.GONE
            }
            // The row stays visible only while the secondary action is shown
           val linearLayoutSize = binding?.frameTwo?.visibility == View.VISIBLE
            binding?.emptyPanel?.visibility =  if(linearLayoutSize){
                View.VISIBLE
            }else{
                View.GONE
            }
        }else{
            // Text and uploaded-media shares offer no footer actions; frameThree stays visible.
            setPrimaryButtonVisible(false)
            setSecondaryButtonVisible(false)
            binding?.frameThree?.visibility = View.VISIBLE
        }
        updateTitle()

        // Set translated strings
        binding?.titleFive?.text = translator.getString(
            R.string.tag_share_in_out_001,
            R.string.def_share_in_out_001,

        )
        binding?.titleOne?.text = translator.getString(
            R.string.tag_share_in_out_004,
            R.string.def_share_in_out_004,

        )

        binding?.titleTwo?.text = translator.getString(
            R.string.tag_share_in_out_014,
            R.string.def_share_in_out_014,

        )

        binding?.titleThree?.text = translator.getString(
            R.string.tag_share_in_out_013,
            R.string.def_share_in_out_013,

        )

        binding?.titleFour?.text = translator.getString(
            R.string.tag_share_in_out_003,
            R.string.def_share_in_out_003,

        )

    }


    override fun bindListeners() {
        binding?.iconImage?.setOnClickListener(MenuClickListener(2, this))
        // titleOne sends inside the app; onExternalShareResult covers the external-app route.
        binding?.titleOne?.setOnSingleClickListener {
            // Nothing is sent before a room is picked.
            if (viewModel.selectedRooms().isEmpty()) return@setOnSingleClickListener
            // Set false for in-app sends; the external path sets it true.
            viewModel.isForwardable = false
                if (viewModel.hasSharedContent) {
                val media = viewModel.selection
                // When selection is null nothing is sent and no progress dialog opens.
                if (viewModel.hasSharedContent && media != null) {
                    showProgressDialog(childFragmentManager, "tag_dialog_progress_share_with_contact")
                    // A room without a sessionId is sent as an empty string rather than being
                    // dropped.
                    val rooms = viewModel.selectedRooms().map { it.sessionId ?: "" }.toCollection(ArrayList())
                    val workId = viewModel.messageRepository.enqueueUploadShareMediaWork(
                        rooms,
                        listOf(media))
                    // Writing the work id fires the progress observer set in initViews, which
                    // starts tracking the upload.
                    viewModel.progress.value = workId
                }

            } else {
                if (viewModel.shareAsText) {
                    // A text share becomes one text message built from mediaText, so it passes
                    // through the same status handling as forwarded messages.
                    shareMessages(listOf(MessageFactory.createTextShareMessage("", viewModel.mediaText ?: "")))
                } else {
                    val messages = viewModel.messages
                    // When b_2.d rejects the messages, the text from b_2.c, or an empty string,
                    // becomes the alert title.
                    // (b_2.d and b_2.c are ShareCheck.canShare and ShareCheck.errorText.)
                    if (ShareCheck.canShare(messages)) {
                        showProgressDialog(childFragmentManager, "tag_dialog_progress_share_with_contact")
                        // With forwardMedia the work is only enqueued and onShared runs
                        // immediately, without waiting for the work to finish; if context is null
                        // no work is enqueued but onShared still runs.
                        if(viewModel.forwardMedia){
                            context?.let {
                                val rooms = viewModel.selectedRooms().map { it.sessionId ?: "" }.toCollection(ArrayList())
                                val workId = viewModel.messageRepository.enqueueShareMediaWork(rooms,messages)
                                viewModel.progress.value = workId
                            }
                            onShared?.invoke()
                        }else{
                            // onShared runs on the server's answer (shareMessages): closing the
                            // dialog first would drop a refusal's alert.
                            shareMessages(messages)
                        }
                    } else showErrorAlert(ShareCheck.errorText(messages) ?: "")
                }
            }
        }
        // The footer actions are handed to click-listener objects that receive this dialog and a
        // fixed number.
        binding?.frameTwo?.setOnClickListener(DialogClickListener(1, this))
        binding?.frameOne?.setOnClickListener(NavigationClickListener(1, this))
        // frameThree closes the sheet without sending.
        binding?.frameThree?.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Shows the default title when nothing is selected; otherwise fills the {count} placeholder,
     * so 3 selected rooms replace {count} with 3.
     */
    fun updateTitle() {
        val selectedCount = viewModel.roomAdapter?.getSelectedItems()?.size
        if(selectedCount == 0){
            binding?.titleFive?.text = translator.getString(
                R.string.tag_share_in_out_001,
                R.string.def_share_in_out_001)
        }else{
            val titleShareWithCount = translator.getString(
                R.string.tag_share_in_out_002,
                R.string.def_share_in_out_002
            )
            val title = titleShareWithCount.replace("{count}", selectedCount.toString())
            binding?.titleFive?.text = title
        }

    }

    /**
     * Recipients are taken from the adapter's selected items that have a room, and the shared list
     * is observed for the whole life of this dialog.
     */
    private fun shareMessages(messages: List<MessageContent>) {
        val sessionIds = ArrayList<String>()
        viewModel.roomAdapter?.getSelectedItems()?.forEach { item ->
            item.room?.let { sessionIds.add(it.sessionId ?: "") }
        }
        viewModel.messageRepository.shareMessages(sessionIds, messages).observe(this) {
            // Branches follow the ordinal of the resource status
            when (it.status.ordinal) {
                4 -> {
                    showProgressDialog(
                        childFragmentManager,
                        "tag_dialog_progress_share_with_contact"
                    )
                }

                // Success closes the progress dialog, posts ShareMessagesEvent with the selected
                // rooms and the isEnabled flag, then notifies onShared.
                1, 3 -> {
                    dismissProgressDialog(
                        childFragmentManager,
                        "tag_dialog_progress_share_with_contact"
                    )
                    EventBus.post(
                        ShareMessagesEvent(
                            rooms = viewModel.selectedRooms(),
                            isFromChatroom = viewModel.isEnabled
                        )
                    )
                    onShared?.invoke()

                }

                // Failure closes the progress dialog and shows a general alert, leaving the sheet
                // open so the user can try again.
                2, 5 -> {
                    dismissProgressDialog(
                        childFragmentManager,
                        "tag_dialog_progress_share_with_contact"
                    )

                    showMessageAlert(
                        UiText2.instance.getString(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034
                        )
                    )

                }
            }
        }
    }

    /**
     * The authority is the package name plus .provider, so it must match the FileProvider declared
     * for the app; FileProvider throws IllegalArgumentException for a file outside its configured
     * paths.
     */
    private fun getFileUri(path: String?): Uri {
        val context = requireContext()
        return FileProvider.getUriForFile(context, context.packageName + ".provider", File(path ?: ""))
    }

    /**
     * One-argument overload that shows the dialog under the fixed tag used by showDialog.
     */
    fun show(fm: FragmentManager) = showDialog(fm)

    fun showDialog(manager: FragmentManager) =
        show(manager, "dialog_share_with_contact")


    override fun onCreateDialog(savedInstanceState: Bundle?) =
        inflateDialog(R.layout.dialog_share_with_contact, savedInstanceState)

    /**
     * Passes the room list to a new ShareProgressResultHandler bound to this dialog.
     */
    private fun onMessagesShared(rooms: List<Room>) {
        ShareProgressResultHandler(this)(rooms)
    }

    private fun updateRooms(rooms: List<Room>) {
        // Replaces the whole list, wrapping each room in RoomSelection with true, and redraws
        // every cell.
        viewModel.roomAdapter?.run { items.clear(); items.addAll(rooms.map { RoomSelection(it, true) }); notifyDataSetChanged() }
    }

    /**
     * Only the first message and its first media item are shared externally.
     */
    internal fun shareContent(messages: List<MessageContent>) {
        if (ShareCheck.canShare(messages)) {
            val messageContent = messages.firstOrNull()
            val media = messageContent?.media?.firstOrNull()
            // A prepared fileTmpPathShare wins; otherwise the path depends on type, so a VIDEO
            // without one uses videoCompressPath and unlisted types get no path.
            val path = if (media?.fileTmpPathShare != null) {
                media.fileTmpPathShare
            } else when(messageContent?.contentType){
                ContentType.IMAGE -> {
                    media?.imageOriginPath
                }
                ContentType.VIDEO -> {
                    media?.videoCompressPath
                }
                ContentType.FILE -> {
                    media?.filePath
                }
                else -> {
                    null
                }
            }
            when {
                // && binds tighter than ||, so TEXT goes straight to the chooser even without a
                // path, and any other type needs a non-empty path to an existing file.
                !path.isNullOrEmpty() && File(path).exists() || (messageContent?.contentType == ContentType.TEXT) -> {
                    startShareIntent(path, messageContent)
                }
                else->{
                    // A message with no media falls through and nothing happens.
                    messageContent?.media?.firstOrNull()?.let {
                        val media = MediaDownloader.downloadMedia(it, isShare = true)
                        if (media != null) {
                            uploadDialog = DialogUploadMediaShare.UploadMediaShareFactory.create()
                            // Retry stops progress delivery, cancels this download and closes the
                            // share sheet.
                            uploadDialog?.onRetryCallback = {
                                subscription?.dispose()
                                MediaDownloader.cancelDownloadMedia(it)
                                dismissAllowingStateLoss()
                            }
                            // Not cancelable, so the progress dialog leaves only through
                            // startShareIntent or the retry callback.
                            uploadDialog?.isCancelable = false
                            uploadDialog?.show(childFragmentManager, "tag_upload_media")
                        } else {
                            showMessageAlert(
                                UiText2.instance.getString(
                                    R.string.tag_share_in_out_005,
                                    R.string.def_share_in_out_005
                                )
                            )
                        }
                    }
                }
            }
        } else {
            showErrorAlert(ShareCheck.errorText(messages) ?: "")
        }
    }

    // Shares the content through other apps when [allowed] is true
    internal fun onExternalShareResult(allowed: Boolean) {
        // With false nothing happens.
        if (allowed) {
            viewModel.isForwardable = true
            if (viewModel.shareAsText) {
                shareContent(listOf(MessageFactory.createTextShareMessage("", viewModel.mediaText ?: "")))
            } else if (viewModel.hasSharedContent) {
                val media = viewModel.selection
                if (media != null) {
                    val hostContext = context
                    if (hostContext != null) {
                        val uri = getFileUri(media.originPath)
                        val intent = createShareIntent()
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        intent.type = when (media.mimeType) {
                            MediaKind.VIDEO -> "video/*"
                            MediaKind.IMAGE -> "image/*"
                            MediaKind.FILE -> "*/*"
                            else -> "*/*"
                        }
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // Read access is granted to every package that can handle the intent, so
                        // whichever app the user picks in the chooser can open the URI.
                        val activities = hostContext.packageManager.queryIntentActivities(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                        for (info in activities) {
                            hostContext.grantUriPermission(
                                info.activityInfo.packageName,
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        startActivity(createShareChooser(intent))
                    }
                }
            } else {
                shareContent(viewModel.messages)
            }
        }
    }

    /**
     * Does nothing until shareContent has created uploadDialog.
     */
    private fun updateProgressDialog(event: ResultMediaDownloadListener) {
        uploadDialog?.updateProgress(event)
    }

    override fun onDestroy() {
        // Disposed before super so no EventBus event reaches this dialog once it is being
        // destroyed.
        subscription?.dispose()
        super.onDestroy()
    }

    /**
     * Closes any download dialog, then sends TEXT messages as EXTRA_TEXT and everything else as a
     * FileProvider stream.
     */
    internal fun startShareIntent(path: String?, sharedMessage: MessageContent?) {
        uploadDialog?.dismissDialog()
        onBeforeShare?.invoke()
        if (context != null) {
            createShareIntent().apply {
                if (sharedMessage?.contentType==ContentType.TEXT) {
                    putExtra(Intent.EXTRA_TEXT, sharedMessage?.content)
                } else {
                    putExtra(Intent.EXTRA_STREAM, getFileUri(path))
                }
                // Unlisted types, including text, use text/plain.
                type = when (sharedMessage?.contentType) {
                    ContentType.IMAGE -> "image/*"
                    ContentType.VIDEO -> "video/*"
                    ContentType.FILE -> "*/*"
                    else -> "text/plain"
                }
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }.let { intent ->
                startActivity(createShareChooser(intent))

            }
        }
    }

    /**
     * Receives each pair written to viewModel.progress and lets the view model route progress back
     * into updateProgressDialog.
     */
    private fun openDialogDownloadShare(pair: Pair<*, *>) {
        viewModel.observe(this, pair, ::updateProgressDialog)

    }

    private fun setPrimaryButtonVisible(isForwardable: Boolean) {
        // The parameter is the computed isShared flag; the button also needs isEnabled and
        // !isUploading.
        val show = viewModel.isEnabled && !viewModel.isUploading && isForwardable

        binding?.frameOne?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setSecondaryButtonVisible(isForwardable: Boolean) {
        // Receives the computed isForward flag under the same two extra conditions.
        val show = viewModel.isEnabled && !viewModel.isUploading && isForwardable
        binding?.frameTwo?.visibility = if (show) View.VISIBLE else View.GONE
    }

/**
 * The only button dismisses this share dialog through ShareDialogDismissHandler, and the alert
 * cannot be cancelled by back or an outside touch.
 */
private fun showErrorAlert(message: String){
        DialogAlertMessage.DialogAlertMessageFactory.createFull(
            title = message,
            textRight = UiText2.instance.getString(
                R.string.tag_general_dialog_002,
                R.string.def_general_dialog_002
            )
        ).apply {
            this.onRightClick = ShareDialogDismissHandler(this@ShareWithContactDialog)
            // This dialog's manager: inside apply, childFragmentManager is the unattached alert's own.
            showAlert(this@ShareWithContactDialog.childFragmentManager)
            isCancelable = false
        }
}


    /**
     * Has only a left button and no click handler, so the share sheet stays open after the alert
     * closes.
     */
    fun showMessageAlert(message: String){
        DialogAlertMessage.DialogAlertMessageFactory.createFull(
            title = message,
            textLeft = UiText2.instance.getString(
                R.string.tag_general_dialog_002,
                R.string.def_general_dialog_002
            )
            ).apply {
            // This dialog's manager: inside apply, childFragmentManager is the unattached alert's own.
            showAlert(this@ShareWithContactDialog.childFragmentManager)
            isCancelable = false
        }

    }


}
