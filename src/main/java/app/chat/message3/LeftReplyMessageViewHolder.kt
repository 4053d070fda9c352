/*
 * Connects the base holder's view getters to fields of a ChatTextItemBinding. It also supplies the
 * two factories that the base bind methods call: a reply block from item_message_chat_left_reply
 * and a link card from item_message_chat_left_link. Both are inflated without attaching to the
 * parent, because bindReply and bindLinkPreviews add the root views themselves.
 */
package app.chat.message3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import activity.observers.ChatMessageItem
import androidx.databinding.DataBindingUtil
import app.databinding.ChatTextItemBinding
import app.databinding.ItemHeaderBinding
import app.chat.message2.lnContent
import app.databinding.MessageStatusBinding
import com.snocko.goochat.R

class LeftReplyMessageViewHolder(val binding: ChatTextItemBinding) : ChatMessageViewHolder<ChatMessageItem>(binding.root) {
    override fun getTimeView(): TextView? = binding.nameText
    override fun getBubbleView(): View? = binding.statusLayout
    override fun getNameView(): TextView = binding.tvDisplayName
    override fun getAvatarView(): ImageView = binding.ivAvatar
    override fun getPaddingView(): ViewGroup? = binding.rootLayout
    override fun getContentView(): View? = binding.lnContent
    override fun getSelfDestructContainer(): ViewGroup? = binding.timeLayout

    /**
     * Inflates with LayoutInflater.from(context) rather than the layoutInflater argument. Because
     * the parent is passed with attachToRoot false, the parent is used only for layout parameters.
     */
    override fun createReplyHolder(layoutInflater: LayoutInflater, replyContainer: FrameLayout): ReplyViews {
        val replyLayout = DataBindingUtil.inflate<MessageStatusBinding>(
            LayoutInflater.from(context), R.layout.item_message_chat_left_reply, replyContainer, false, null)

        replyLayout.run {
            // The return inside run leaves createReplyHolder directly with the assembled
            // ReplyViews.
            return ReplyViews(root, ivReply, tvReplyName, tvReplyType, tvReplyMessage, lnContent, icReplyContent)
        }
    }

    /**
     * Called once for each titled preview, so every card is a new, independent inflation.
     */
    override fun createLinkPreviewViews(inflater: LayoutInflater, layout: LinearLayout): LinkPreviewViews {
        val linkPreviewBinding = DataBindingUtil.inflate<ItemHeaderBinding>(inflater, R.layout.item_message_chat_left_link, layout, false, null)

        linkPreviewBinding.root.run {
            // Registers long-click handling on each card root, in addition to the click listener
            // that bindLinkPreviews sets later.
            setupLongClick(this)

            return LinkPreviewViews(rootView = linkPreviewBinding.root, titleView = linkPreviewBinding.tvTitle,
                descriptionView = linkPreviewBinding.tvDescription, imageView = linkPreviewBinding.ivImage, dividerView = linkPreviewBinding.dividerLinkView,
                contentView = linkPreviewBinding.lnContent, noteView = linkPreviewBinding.lnTapLink)
        }
    }
}
