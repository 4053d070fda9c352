package jp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.snocko.goochat.R
import app.chat.messages.MessageContentItem
import chat.media2.BaseMediaViewHolder.ItemType
import app.databinding.MessageCardGridBinding

/**
 * Full-width, single-thumbnail album layout with a wide title.
 */
class TripleAlbumHolder(
    private val binding: MessageCardGridBinding
) : AlbumMessageHolder<MessageContentItem>(binding.root) {

    /**
     * bindCheckbox receives imageList here.
     */
    override fun getCheckerView(): View {
        return binding.imageList
    }

    override fun isFullWidth(): Boolean = true

    override fun isWideTitle(): Boolean = true

    override val viewType: ItemType = ItemType.ALBUM

    override fun getContentView(): View {
        return binding.cardView
    }

    override fun getTimeView(): TextView {
        return binding.messageText
    }

    override fun getSideMargin(): Int {
        return context.resources.getDimension(R.dimen.space_normal).toInt()
    }

    /**
     * statusRow acts as the overlay. messageText receives the time, as getTimeView() does, and
     * timeText receives the video duration.
     */
    override fun createViews(): AlbumViews? {
        return AlbumViews(
            messageView = binding.chatBlock.messageText,
            actionView = binding.chatBlock.timeText,
            overlayView = binding.statusRow,
            durationView = binding.timeText,
            thumbView = binding.thumbImage,
            placeholderView = binding.statusLayout,
            timeView = binding.messageText,
            cardView = binding.cardView,
            layoutView = binding.bottomContainer
        )
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.cardView
    }

}
