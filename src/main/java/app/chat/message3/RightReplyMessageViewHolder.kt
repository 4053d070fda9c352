/*
 * Right-side version of the reply holder, built on a MessageItemBaseBinding. Unlike the left
 * holder, it does not override the name and avatar getters. It supplies the reply block from
 * item_message_chat_right_reply and link cards from item_message_chat_right_link. The base bind
 * methods fill these views and attach them.
 */
package app.chat.message3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import activity.observers.ChatMessageItem
import androidx.databinding.DataBindingUtil
import app.databinding.ChatTextBinding
import app.databinding.MessageFooterBinding
import app.chat.message2.lnContent
import app.chat.message2.tvDescription
import app.databinding.MessageItemBaseBinding
import com.snocko.goochat.R

class RightReplyMessageViewHolder(@JvmField val binding: MessageItemBaseBinding) :
    ChatMessageViewHolder<ChatMessageItem>(binding.root) {
    override fun getTimeView(): TextView? = binding.titleText
    override fun getBubbleView(): View? = binding.middleLayout
    override fun getPaddingView(): ViewGroup? = binding.contentLayout
    override fun getContentView(): View? = binding.bottomLayout
    override fun getSelfDestructContainer(): ViewGroup? = binding.actionLayout

    /**
     * The returned ReplyViews is filled by bindReply and then added to replyContainer there.
     * Inflating here does not attach it.
     */
    override fun createReplyHolder(layoutInflater: LayoutInflater, replyContainer: FrameLayout): ReplyViews {
        val replyLayout = DataBindingUtil.inflate<ChatTextBinding>(
            LayoutInflater.from(context), R.layout.item_message_chat_right_reply, replyContainer, false, null)

        replyLayout.run {
            return ReplyViews(root, ivReply, tvReplyName, tvReplyType, tvReplyMessage, lnContent, icReplyContent)
        }
    }

    /**
     * Each call inflates a separate card. bindLinkPreviews fills it, sets its click listener and
     * appends it to layout.
     */
    override fun createLinkPreviewViews(inflater: LayoutInflater, layout: LinearLayout): LinkPreviewViews {
        val linkPreviewBinding = DataBindingUtil.inflate<MessageFooterBinding>(inflater, R.layout.item_message_chat_right_link, layout, false, null)

        linkPreviewBinding.root.run {
            // Adds long-click handling to the card root before the views are handed back.
            setupLongClick(this)

            return LinkPreviewViews(rootView = linkPreviewBinding.root, titleView = linkPreviewBinding.tvTitle,
                descriptionView = linkPreviewBinding.tvDescription, imageView = linkPreviewBinding.ivImage, dividerView = linkPreviewBinding.dividerLinkView,
                contentView = linkPreviewBinding.lnContent, noteView = linkPreviewBinding.lnTapLink)
        }
    }
}
