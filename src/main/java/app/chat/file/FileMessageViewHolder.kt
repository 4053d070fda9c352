/*
 * Binds a plain file message from the generated binding. It maps layout views onto the base
 * holder's Views, then fills in the name and file info and wires the click and long-click
 * listeners. Last, it subscribes to download events and sets the first download and expiry state.
 * Each bindMessage call replaces the earlier download subscription, so a reused holder keeps one
 * observer per binding.
 */
package app.chat.file

import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

import android.text.TextUtils
import activity.observers.ChatMessageItem
import app.chat.messages.ExtendedFlaggedMessageItem
import app.databinding.ChatMessageItemBinding2
import app.event.EventBus
import app.event.ResultMediaDownloadListener

class FileMessageViewHolder(val binding: ChatMessageItemBinding2) :
    BaseFileMessageHolder<ChatMessageItem>(binding.root) {

    override fun getAvatarView() = binding.ivAvatar
    override fun getBubbleView() = binding.lnContentBody
    override fun getContentView() = binding.lnContent
    override fun getNameView() = binding.tvDisplayName
    override fun getSelfDestructContainer() = binding.selfDestructTimeView
    override fun getTimeView() = binding.tvTime
    override fun getPaddingView() = binding.constraint
    /**
     * A new Views object is built on every call. This layout has no extra text view, so extraText
     * is null.
     */
    override fun getViews(): Views {
        return Views(
            root = binding.root,
            textLayout = binding.lnContent,
            timeText = binding.tvTime,
            downloadIcon = binding.ivDownload,
            progressBar = binding.customProgressBarDownload,
            cancelFrame = binding.frmCancelDownload,
            sizeText = binding.tvFileSize,
            messageText = binding.tvFileName,
            expText = binding.tvFileExp,
            typeIcon = binding.ivFileType,
            downloadContainer = binding.conHoldDownload,
            extraText = null
        )
    }

    fun bindMessage(message: ExtendedFlaggedMessageItem, padding: Int, position: Int) {
        super.bind(message, padding, position)
        val messageItem = message.messageContent
        // Only the first media of the message is used. It is stored before bindFileInfo and
        // refreshDownloadState, which both depend on it.
        media = messageItem.media?.firstOrNull()

        bindSimpleText(binding.tvFileName, media?.fileName)

        // Info
        bindFileInfo(media)

        binding.tvTime.setEllipsize(TextUtils.TruncateAt.END)
        // Background Click
        getTouchListener(binding.lnContent)
        binding.lnContent.setOnLongClickListener(
            ChatMessageLongClickListener(
                this,
                binding.lnContent
            )
        )
        bindCheckbox(binding.lnChecker)
        binding.constraint.setOnClickListener(
            SettingsClickListener(
                0,
                this
            )
        )
        val clickListener =
            ChatMessageClickListener(this, messageItem, binding.lnContent, position)
        binding.lnContent.setOnClickListener(clickListener)

        // Disposing first keeps a rebound holder from stacking observers. ON_ERROR_MISSING sends
        // any stream error to RxJava's global error handler.
        subscription?.dispose()
        val downloadObserver = LambdaObserver<Any>(DownloadEventConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(ResultMediaDownloadListener::class.java).subscribe(downloadObserver)
        subscription = downloadObserver

        // This runs after media is set. showExpiredMedia runs last, so expired media ends up with
        // the download icon hidden.
        refreshDownloadState(this, initialPercent = null)
        showExpiredMedia(null)
    }
}
