/*
 * Adapts the MediaMessageBinding2 layout to the album holder. It maps the sender-info text views
 * and the date view into AlbumViews and exposes imagesList as the media list, so bind wires the
 * adapter callbacks whenever that list is non-null. Because it passes no overlay, thumbnail or
 * placeholder, the thumbnail steps in bind have nothing to act on for this layout.
 */
package jp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.messages.MessageContentItem
import chat.media2.BaseMediaViewHolder.ItemType
import app.databinding.MediaMessageBinding2
import app.databinding.messageText
import app.databinding.dateText
import app.databinding.imageView
import app.databinding.cardView
import app.databinding.contentLayout
import app.databinding.timeText
import app.databinding.actionView

class CompactAlbumHolder(
    private val binding: MediaMessageBinding2
) : AlbumMessageHolder<MessageContentItem>(binding.root) {

    override fun getCheckerView(): View {
        return binding.actionsLayout
    }

    override fun getViewType(): ItemType = ItemType.ALBUM

    override fun getNameView(): TextView {
        return binding.timeText
    }

    override fun getAvatarView(): ImageView {
        return binding.imageView
    }

    override fun getContentView(): View {
        return binding.cardView
    }

    override fun getTimeView(): TextView {
        return binding.dateText
    }

    /**
     * dateText backs both the duration slot and the time slot; on the thumbnail path the time text
     * is written after the duration text.
     */
    override fun createViews(): AlbumViews? {
        return AlbumViews(
            messageView = binding.senderInfo.messageText,
            actionView = binding.senderInfo.timeText,
            durationView = binding.dateText,
            timeView = binding.dateText,
            cardView = binding.cardView,
            layoutView = binding.contentLayout
        )
    }

    override fun getMediaRecyclerView(): RecyclerView? {
        return binding.imagesList
    }

}
