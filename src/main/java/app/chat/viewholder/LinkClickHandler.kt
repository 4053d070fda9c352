/*
 * Reacts to a tap on an auto-linked span in a message. Taps are ignored while the owner is in
 * selection mode. Otherwise the touch callback fires, URL links open a preview for the item's
 * message content, and mention links open the mentioned member unless the id is blacklisted.
 */
package app.chat.viewholder

import app.linkify.AutoLinkItem
import app.linkify.AutoLinkModeMention
import app.linkify.AutoLinkModeUrl
import app.linkify.MentionLinkItem
import app.model.MentionType
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.presentation.base.BaseItemChatMessage
import kotlin.jvm.internal.Lambda
import unnamed.PrefMatcher

class LinkClickHandler(private val owner: MessageViewHolder<BaseItemChatMessage>) : Lambda<Unit>(1), (AutoLinkItem) -> Unit {

    override fun invoke(autoLink: AutoLinkItem) {
        if (!owner.isSelectionType()) {
            // Fires for every link tap outside selection mode, even when nothing further is
            // dispatched.
            owner.onTouchCallback?.invoke(Unit)
            val tag = autoLink.tag
            val mode = autoLink.mode
            if (mode is AutoLinkModeUrl) {
                val content = owner.item?.messageContent
                // A non-String tag or a missing message content drops the tap silently.
                if (tag is String && content != null) {
                    owner.actionListener?.onPreviewLinkClick(
                        content,
                        UrlPreviewContent(url = tag)
                    )
                }
            } else if (mode is AutoLinkModeMention && tag is MentionLinkItem) {
                // A null mentionId becomes an empty string and still goes through the blacklist
                // check and lookup.
                val userId = tag.mentionId ?: ""
                if (!PrefMatcher.isBlacklistUser(userId)) {
                    val member = owner.getMemberById(userId)
                    val mentionType = tag.mentionType
                    // Mentions of type ALL, and unknown members, open nothing.
                    if (mentionType != MentionType.ALL && member != null) {
                        owner.actionListener?.onMentionClick(member)
                    }
                }
            }
        }
    }
}
