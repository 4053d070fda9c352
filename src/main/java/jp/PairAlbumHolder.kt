/*
 * Adapts MessageCardBaseBinding to the album holder as a full-width layout whose media list is
 * imageList, so bind wires the adapter callbacks whenever that list is non-null. Its larger
 * space_normal side margin becomes the right margin of own messages through updateMargins.
 * AlbumViews takes its text views from chatBlock and leaves out the overlay, thumbnail and
 * placeholder.
 */
package jp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.chat.messages.MessageContentItem
import chat.media2.BaseMediaViewHolder.ItemType
import app.databinding.MessageCardBaseBinding
import app.databinding.messageText
import app.databinding.bottomContainer
import app.databinding.cardView
import app.databinding.chatBlock
import app.databinding.imageList
import app.databinding.statusRow
import app.databinding.timeText
import app.databinding.actionView

class PairAlbumHolder(
    private val binding: MessageCardBaseBinding
) : AlbumMessageHolder<MessageContentItem>(binding.root) {

    override fun getCheckerView(): View {
        return binding.statusRow
    }

    override fun isFullWidth(): Boolean = true

    override fun getViewType(): ItemType = ItemType.ALBUM

    override fun getContentView(): View {
        return binding.cardView
    }

    override fun getTimeView(): TextView {
        return binding.timeText
    }

    /**
     * Replaces the base space_super_small value, but only for own messages, since updateMargins
     * gives other messages a fixed left margin.
     */
    override fun getSideMargin(): Int {
        return context.resources.getDimension(R.dimen.space_normal).toInt()
    }

    /**
     * timeText backs the duration slot, the time slot and getTimeView alike.
     */
    override fun createViews(): AlbumViews? {
        return AlbumViews(
            messageView = binding.chatBlock.messageText,
            actionView = binding.chatBlock.timeText,
            durationView = binding.timeText,
            timeView = binding.timeText,
            cardView = binding.cardView,
            layoutView = binding.bottomContainer
        )
    }

    override fun getMediaRecyclerView(): RecyclerView? {
        return binding.imageList
    }

}
