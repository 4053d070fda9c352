/*
 * Binds a message card that shows one image under a placeholder overlay, laid out by
 * CardMessageBinding, to BaseMediaViewHolder. It hands the base class its avatar, name, time, menu
 * and unsent views, and turns reply on.
 */
package chat.media

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.messages.MessageContentItem
import app.databinding.CardMessageBinding
import chat.media2.BaseMediaViewHolder
import chat.media2.BaseMediaViewHolder.MediaViewInfo

class PlaceholderImageViewHolder(val binding: CardMessageBinding) : BaseMediaViewHolder<MessageContentItem>(binding.root) {

    override fun getAvatarView(): ImageView = binding.ivAvatar

    /**
     * The same card view serves as both the content view and the main container.
     */
    override fun getContentView(): View = binding.card

    override fun isReplyEnabled(): Boolean {
        return isReplyEnabled
    }

    override fun getDisplayNameView(): TextView {
        return binding.tvDisplayName
    }

    override fun getSelfDestructTimeView(): ViewGroup {
        return binding.menuLayout
    }

    override fun getTimeView(): TextView {
        return binding.titleText
    }

    /**
     * A new info object is built on each call, pairing ivImage as the media image with
     * lnPlaceholderImage as its overlay; despite the nullable type it never returns null.
     */
    override fun getMediaViewInfo(): MediaViewInfo? {
        return MediaViewInfo(
                mediaImage = binding.ivImage,
                overlay = binding.lnPlaceholderImage
        )
    }

    override fun getMainContainer(): ViewGroup {
        return binding.card
    }

    override fun getUnsentView(): ViewGroup {
        return binding.unsentView
    }

    override fun getUnsentContainer(): ViewGroup {
        return binding.unsentContainerView
    }

    private val isReplyEnabled: Boolean = true

}
