/*
 * Adapts MessageBubbleBaseBinding to the album holder as a full-width, wide-title layout that uses
 * the card view as both the content view and the media container. It fills every AlbumViews slot,
 * so the thumbnail steps in bind can toggle the video overlay, hide the placeholder and load a
 * blurred preview. Its space_normal side margin becomes the right margin of own messages through
 * updateMargins.
 */
package jp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.snocko.goochat.R
import app.chat.messages.MessageContentItem
import chat.media2.BaseMediaViewHolder.ItemType
import app.databinding.MessageBubbleBaseBinding
import app.databinding.messageText
import app.databinding.thumbImage
import app.databinding.bottomContainer
import app.databinding.cardView
import app.databinding.chatBlock
import app.databinding.imageList
import app.databinding.statusRow
import app.databinding.timeText
import app.databinding.menuLayout
import app.databinding.actionView

class TripleAlbumHolder(
    private val binding: MessageBubbleBaseBinding
) : AlbumMessageHolder<MessageContentItem>(binding.root) {

    /**
     * imageList is the view given to the selection checkbox binding.
     */
    override fun getCheckerView(): View {
        return binding.imageList
    }

    override fun isFullWidth(): Boolean = true

    override fun isWideTitle(): Boolean = true

    override fun getViewType(): ItemType = ItemType.ALBUM

    override fun getContentView(): View {
        return binding.cardView
    }

    override fun getTimeView(): TextView {
        return binding.displayNameText
    }

    override fun getSideMargin(): Int {
        return context.resources.getDimension(R.dimen.space_normal).toInt()
    }

    /**
     * statusRow serves as the video overlay and menuLayout as the placeholder. displayNameText
     * receives the formatted time, the same view getTimeView returns.
     */
    override fun createViews(): AlbumViews? {
        return AlbumViews(
            messageView = binding.chatBlock.messageText,
            actionView = binding.chatBlock.timeText,
            overlayView = binding.statusRow,
            durationView = binding.timeText,
            thumbView = binding.thumbImage,
            placeholderView = binding.menuLayout,
            timeView = binding.displayNameText,
            cardView = binding.cardView,
            layoutView = binding.bottomContainer
        )
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.cardView
    }

}
