/*
 * Adapts the ChatMessageBinding3 layout to the album holder and fills every AlbumViews slot, so
 * the thumbnail steps in bind can show the video overlay, hide the placeholder and load a blurred
 * preview. It reports a wide title and uses the card view as both the content view and the media
 * container. The checker layout carries selection.
 */
package jp

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.messages.MessageContentItem
import chat.media2.BaseMediaViewHolder.ItemType
import app.databinding.ChatMessageBinding3
import app.databinding.checkerLayout
import app.databinding.messageText
import app.databinding.thumbImage
import app.databinding.dateText
import app.databinding.statusLayout
import app.databinding.cardView
import app.databinding.contentLayout
import app.databinding.avatarImage
import app.databinding.timeText
import app.databinding.actionView

class GridAlbumHolder(
    private val binding: ChatMessageBinding3
) : AlbumMessageHolder<MessageContentItem>(binding.root) {

    override fun getCheckerView(): View {
        return binding.checkerLayout
    }

    override fun isWideTitle(): Boolean = true

    override fun getViewType(): ItemType = ItemType.ALBUM

    override fun getNameView(): TextView {
        return binding.senderText
    }

    override fun getAvatarView(): ImageView {
        return binding.avatarImage
    }

    override fun getContentView(): View {
        return binding.cardView
    }

    override fun getTimeView(): TextView {
        return binding.dateText
    }

    /**
     * progressFrame serves as the video overlay, and statusLayout is the placeholder that bind
     * hides before loading the blurred thumbnail.
     */
    override fun createViews(): AlbumViews? {
        return AlbumViews(
            messageView = binding.messageText.messageText,
            actionView = binding.messageText.timeText,
            overlayView = binding.progressFrame,
            durationView = binding.timeText,
            thumbView = binding.thumbImage,
            placeholderView = binding.statusLayout,
            timeView = binding.dateText,
            cardView = binding.cardView,
            layoutView = binding.contentLayout
        )
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.cardView
    }

}
