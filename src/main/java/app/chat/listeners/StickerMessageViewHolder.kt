package app.chat.listeners

import android.view.View
import android.widget.ImageView
import activity.observers.ChatMessageItem
import app.callback.ImageUtils
import app.chat.messages.NonShareableMessageItem
import app.chat.viewholder.MessageViewHolder
import app.databinding.ContactRowBinding2
import app.listeners.EditClickListener
import app.listeners.ViewClickListener
import app.model.Sticker2
import download.DownloadStatus
import gochat.thai.app.data.entity.realm.MessageContent

/**
 * Shared part of the sticker message rows (view types 1101 and 2101): the sticker of the bound
 * message, shown from its downloaded file or else from the server, and its tap.
 */
abstract class StickerRowViewHolder(view: View) : MessageViewHolder<NonShareableMessageItem>(view) {
    /** The bound message's sticker; null when the message carries none. */
    @JvmField var sticker: Sticker2? = null
    /** Set by the adapter: reports a changed row (position, item). */
    @JvmField var onItemClick2: ((Int, ChatMessageItem) -> Unit)? = null
    /** Set by the adapter: a tap on a sticker that can be shown (downloaded or complete). */
    @JvmField var onStickerSelected: ((Sticker2) -> Unit)? = null

    fun bindSticker(imageView: ImageView, content: MessageContent?) {
        val entity = content?.sticker
        sticker = entity?.let { Sticker2(it.stickerId, it.packageId, it.pathFile) }
        val source = entity?.pathFile?.takeIf { it.isNotEmpty() }
            ?: entity?.imageMedium?.takeIf { it.isNotEmpty() }
            ?: entity?.imageSource
        if (!source.isNullOrEmpty()) ImageUtils.loadImage(imageView, source)
    }

    /**
     * A tap in selection mode selects the row (when it can be selected); otherwise a sticker that
     * has a file or a complete download goes to [onStickerSelected].
     */
    fun onStickerClick() {
        if (isSelectionType()) {
            if (isSelectable()) {
                onTouchCallback?.invoke(Unit)
                item?.let { onItemClick?.invoke(it) }
            }
            return
        }
        val current = sticker ?: return
        if (current.pathFile != null || current.attachment == DownloadStatus.COMPLETE) {
            onStickerSelected?.invoke(current)
        }
    }
}

/** A sticker message sent by the user (view type 1101). */
open class StickerMessageViewHolder(val binding: ContactRowBinding2) : StickerRowViewHolder(binding.root) {

    override fun getTimeView() = binding.statusText

    override fun bind(item: NonShareableMessageItem, displayMode: Int, position: Int) {
        super.bind(item, displayMode, position)
        bindSticker(binding.checkerIcon, item.messageContent)
        bindCheckbox(binding.lnChecker)
        setupTouchListener(binding.checkerIcon)
        setupLongClick(binding.checkerIcon)
        binding.checkerIcon.setOnClickListener(EditClickListener(1, this))
        if (this is RightReplyStickerViewHolder) binding.numberLayout.setOnClickListener(ViewClickListener(1, this))
    }

    companion object {
        @JvmField val NO_FLAGS = 0
        @JvmField val NO_FLAGS2 = 0
    }
}

/** The sent sticker row under the name the adapter creates it by. */
class RightReplyStickerViewHolder(binding: ContactRowBinding2) : StickerMessageViewHolder(binding)

/** The received sticker row under the name the adapter creates it by. */
class LeftReplyStickerViewHolder(binding: app.databinding.ChatMessageLayoutBinding) :
    app.chat.sticker.LeftStickerMessageViewHolder(binding)
