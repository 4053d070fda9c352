package gochat.thai.app.presentation.chatroom.adapter.holder

import gochat.thai.app.data.entity.realm.Sticker

import enums.ContentType
import enums.MessageStatus

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ReplyContent
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Each item reports its own state and which menu actions are allowed, so holders can decide
 * without checking the content type themselves.
 */
interface ItemChatMessageListener {
    fun isStatusComplete(): Boolean

    fun isMediaContent():Boolean
    fun isCanSelection(mode: Int): Boolean
    fun isEnableCopy(): Boolean
    fun isEnableReply(): Boolean
    fun isEnableShare(): Boolean
    fun isEnablePin(): Boolean
    fun isEnableUnPin(): Boolean
    fun isEnableReport(): Boolean
    fun isEnableDelete(): Boolean
    fun isEnableUnsent(): Boolean
    fun isEnableAddToAlbum(): Boolean
    fun isEnableAddToNote(): Boolean

    fun getTimeStamp(): Long
    fun getContentType(): ContentType
    fun getGroupDataTime():Long
    /**
     * Message and reply content may be null, but getMedia and getSticker are non-null, so
     * implementations must return a value even when the item has no media or sticker.
     */
    fun getMessageContent():MessageContent?
    fun getReplyContent():ReplyContent?
    fun getStatus():MessageStatus
    fun getMedia():List<ResultMedia>

    fun getSticker():Sticker
}
