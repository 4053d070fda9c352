/*
 * Declares what a chat message item exposes: its completion and media flags, a per-mode selection
 * check, one flag for each action that can be offered on it, its times and content type, and its
 * optional content, reply, status, media list and sticker.
 */
package gochat.thai.app.presentation.chatroom.adapter.holder

import gochat.thai.app.data.entity.realm.Sticker

import enums.ContentType
import enums.MessageStatus

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ReplyContent
import gochat.thai.app.data.entity.realm.ResultMedia

interface ItemChatMessageListener {
    val isStatusComplete: Boolean

    val isMediaContent: Boolean
    /**
     * Unlike the fixed flags, selectability is asked per mode, so the answer can differ for the
     * same item.
     */
    fun isCanSelection(mode: Int): Boolean
    val isEnableCopy: Boolean
    val isEnableReply: Boolean
    val isEnableShare: Boolean
    val isEnablePin: Boolean
    val isEnableUnPin: Boolean
    val isEnableReport: Boolean
    val isEnableDelete: Boolean
    val isEnableUnsent: Boolean
    val isEnableAddToAlbum: Boolean
    val isEnableAddToNote: Boolean

    val timeStamp: Long
    val contentType: ContentType
    val groupDataTime: Long
    /**
     * Content, reply, status, media and sticker are all nullable, so callers must handle items
     * that carry none of them.
     */
    val messageContent: MessageContent?
    val replyContent: ReplyContent?
    val status: MessageStatus?
    val media: List<ResultMedia>?

    val sticker: Sticker?
}
