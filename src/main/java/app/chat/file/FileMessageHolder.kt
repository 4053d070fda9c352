/*
 * Binds one chat bubble for a file message, either as an upload in progress or as a finished file
 * with download controls. bind() picks the upload layout only when the message is PENDING and its
 * first media has no id. Otherwise it fills the file info and clears upload state through
 * onUploadFinish. Upload progress reaches the holder in two ways. The media calls back into
 * onUploadProgressUpdate, and an EventBus upload-progress subscription feeds an observer. A
 * main-thread Handler posts progressRunnable after 500 ms, and onUploadFinish cancels that post
 * and disposes the upload subscription.
 */
package app.chat.file

import gochat.thai.app.utils.setColors
import gochat.thai.app.utils.setProgress
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import activity.observers.ChatMessageItem

import app.callback.createTextClickHandler
import app.chat.messages.ExtendedFlaggedMessageItem
import app.chat.viewholder.MessageViewHolder
import enums.MessageStatus
import app.databinding.ChatBubbleBinding2
import app.event.EventBus
import app.event.ResultMediaDownloadListener
import app.event.ResultMediaUploadProgress
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.storage.UiText2

import com.snocko.goochat.R

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.ProgressRequestBody
import app.databinding.tvSeen

class FileMessageHolder(
    @JvmField
    val binding: ChatBubbleBinding2
) : BaseFileMessageHolder<ChatMessageItem>(binding.root), ProgressRequestBody.UploadCallbacks {

    override fun getBubbleView(): View = binding.viewBubble
    override fun getContentView(): View = binding.lnContent
    override fun getSelfDestructContainer(): ViewGroup = binding.lnSelfDestruct
    override fun getTimeView(): TextView = binding.tvTime
    override fun getPaddingView(): ViewGroup = binding.constraint
    override fun getViews(): Views = Views(
        binding.root,
        binding.lnContent,
        binding.tvTime,
        binding.ivDownload,
        binding.customProgressBarDownload,
        binding.frmCancelDownload,
        binding.tvFileSize,
        binding.tvFileName,
        binding.tvFileExp,
        binding.ivFileType,
        binding.conHoldDownload,
        binding.tvSeen
    )

    /**
     * Built once, the first time startProgressPolling runs, and reused on later binds. It is null
     * until the holder first shows a pending upload.
     */
    var progressRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread. The same instance
     * must be used to remove it again.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the upload-progress observer so that a rebind or onUploadFinish can dispose it.
     */
    var statusSubscription: LambdaObserver<*>? = null

    override fun canDownload(): Boolean {
        return binding.frmUpload.visibility == View.VISIBLE
    }

    /**
     * The base class fills the file info first, and then the upload overlay is hidden. A recycled
     * holder that last showed an upload does not keep the overlay.
     */
    override fun bindFileInfo(media: ResultMedia?) {
        super.bindFileInfo(media)
        binding.frmUpload.visibility = View.GONE
    }

    fun bind(item: ExtendedFlaggedMessageItem, headerDate: Int, listDate: Int) {
        super.bind(item, headerDate, listDate)

        val mm = item.messageContent

        val media = mm.media?.firstOrNull()
        // Only the first attached media is used. A message with no media leaves this null, and the
        // name, progress and callbacks below then get null.
        this.media = media

        MessageViewHolder.bindCheckbox(this, binding.lnChecker)

        MessageViewHolder.bindSimpleText(this, binding.tvFileName, value = media?.fileName)

        if (mm.status == MessageStatus.PENDING) {
            // Pending media without a server id is still being uploaded
            if (media?.id.isNullOrEmpty()) {
                // INVISIBLE hides the size but keeps its space in the layout. The type label, name
                // and icon are dimmed to 0.7 alpha while the upload runs.
                binding.frmUpload.visibility = View.VISIBLE
                binding.tvFileSize.visibility = View.INVISIBLE
                binding.tvFileExp.run {
                    visibility = View.VISIBLE
                    alpha = 0.7f
                }

                binding.tvFileName.run {
                    alpha = 0.7f
                }

                binding.ivFileType.run {
                    alpha = 0.7f
                }

                binding.tvFileExp.text = UiText2.instance.getString(R.string.tag_file_message_type_003, R.string.def_file_message_type_003)

                // Any earlier post is removed before startProgressPolling posts again, so
                // rebinding the same holder does not queue the runnable twice.
                progressRunnable?.let {
                    handler.removeCallbacks(it)
                }

                startProgressPolling()

                binding.customProgressBar.run {
                    setColors(R.color.transparent, R.color.white)
                    // The bar starts from the media's stored percent, or 0 when there is none.
                    setProgress(media?.percentUpload ?: 0)
                }

                binding.ivFileType.setImageResource(2131231392)
            } else {
                // The media already has an id, so the upload state left by an earlier bind of this
                // holder is cleared.
                bindFileInfo(media)
                onUploadFinish()
            }
        } else {
            bindFileInfo(media)
            onUploadFinish()
        }

        // Registers the holder as the media's upload callbacks, so progress reported by the media
        // moves the bar through onUploadProgressUpdate.
        media?.setCallbacksUpload(this)

        binding.lnError.setOnClickListener(ErrorSendingClickListener(this, mm))
        binding.lnContent.run {
            setOnLongClickListener(ChatMessageLongClickListener(this@FileMessageHolder, this))
            setupTouchListener(this)
            // The position is captured at bind time, not read when the click happens.
            setOnClickListener(ChatMessageClickListener(this@FileMessageHolder, mm, this, getLayoutPosition()))
        }

        binding.constraint.setOnClickListener(SettingsClickListener(0, this))

        // This runs after onUploadFinish may have disposed statusSubscription. The upload observer
        // is therefore re-created on every bind, even for finished files.
        subscribeEvents()

        if (mm.status == MessageStatus.FAIL) {
            binding.btnResend.takeIf {
                it != null
            }?.isEnabled = displayMode != 3
        }

        refreshDownloadState(this)
        showExpiredMedia(null)
    }

    // Listens for upload progress and download events of the attached media
    fun subscribeEvents() {
        // Each old observer is disposed before its field is replaced, so repeated binds do not
        // stack subscriptions on the EventBus streams.
        statusSubscription?.dispose()
        // With ON_ERROR_MISSING, an error on the stream goes to RxJava's global error handler
        // instead of being handled here. Completion and onSubscribe do nothing.
        val uploadSubscriber = LambdaObserver(UploadEventConsumer<Any>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(ResultMediaUploadProgress::class.java).subscribe(uploadSubscriber)
        statusSubscription = uploadSubscriber

        subscription?.dispose()
        val downloadSubscriber = LambdaObserver(DownloadEventConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(ResultMediaDownloadListener::class.java).subscribe(downloadSubscriber)
        subscription = downloadSubscriber
    }

    fun startProgressPolling() {
        // The runnable is created only once, and each call schedules one run of it after 500 ms.
        if (progressRunnable == null) {
            progressRunnable = binding.tvFileExp.createTextClickHandler(UploadStartAction(this))
        }
        progressRunnable?.let {
            handler.postDelayed(it, 500)
        }
    }

    /**
     * The force flag is ignored here; the bar is simply set to the given value.
     */
    override fun onUploadProgressUpdate(progress: Int, force: Boolean) {
        binding.customProgressBar.setProgress(progress)
    }

    /**
     * If no runnable or subscription exists yet, only the upload overlay is hidden.
     */
    override fun onUploadFinish() {
        progressRunnable?.let {
            handler.removeCallbacks(it)
        }
        binding.frmUpload.visibility = View.GONE

        statusSubscription?.let {
            it.dispose()
        }
    }

    override fun onUploadError() {

    }

}
