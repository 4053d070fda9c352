/*
 * Works out, for one chat message, what the chat screen may offer for it. It covers copy, delete,
 * pin, unpin, reply, report, share, unsend, add to album and add to note, plus the day the message
 * is grouped under and whether it can be selected. Every property reads messageContent again on
 * each access and keeps nothing cached. Because messageContent is null in this class, each result
 * falls back to a default unless a subclass overrides messageContent. Most action flags need a
 * delivered status (SENT_COMPLETE, READ or READ_LOCAL), an allowed content type and a destructTime
 * of 0.
 */
package activity.observers

import app.ui.currentDate
import app.callback.getUiLocale
import app.callback.getStartOfDay
import enums.ActionName
import enums.ContentType
import enums.MessageStatus
import enums.MessageStatus.FAIL
import enums.MessageStatus.PENDING
import enums.MessageStatus.READ
import enums.MessageStatus.READ_LOCAL
import enums.MessageStatus.SENT_COMPLETE
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ReplyContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chatroom.adapter.holder.ItemChatMessageListener
import gochat.thai.app.data.entity.realm.Sticker
import unnamed.PrefMatcher
import java.text.SimpleDateFormat

open class ChatMessageItem @JvmOverloads constructor(val viewType: Int, var selected: Boolean = false) : ItemChatMessageListener {

    /**
     * Every derived property below goes through this getter, so a subclass that overrides it
     * changes all of their results at once.
     */
    override val messageContent: MessageContent? get() = null

    final override val contentType: ContentType
        get() = messageContent?.contentType ?: ContentType.UNKNOWN

    /**
     * Returns the epoch millis of the start of the message's display day, or of the current day
     * when there is no content, so all messages from the same day share one value.
     */
    override val groupDataTime: Long get() = this.getStartOfDay(messageContent?.displayDateTimeMessage ?: currentDate()).timeInMillis

    override val media: List<ResultMedia>? get() = messageContent?.media

    final override val replyContent: ReplyContent? get() = messageContent?.replyContent

    override val status: MessageStatus? get() = messageContent?.status

    final override val sticker: Sticker?
        get() = messageContent?.sticker

    /**
     * Falls back to 0 when there is no content or no timestamp.
     */
    final override val timeStamp: Long get() = messageContent?.messageTimeStamp ?: 0

    // A missing message is checked as a message with default values.
    final override val isEnableAddToAlbum: Boolean
        get() {
            val messageContent = messageContent ?: MessageContent()
            // Only delivered image, video or media messages qualify, and any nonzero destructTime
            // blocks them.
            return (messageContent.status == SENT_COMPLETE || messageContent.status == READ
                    || messageContent.status == READ_LOCAL)
                    && (messageContent.contentType == ContentType.IMAGE || messageContent.contentType == ContentType.VIDEO
                    || messageContent.contentType == ContentType.MEDIA) && messageContent.destructTime == 0
        }

    final override val isEnableAddToNote: Boolean
        get() {
            val messageContent = messageContent ?: MessageContent()
            // Uses the same delivered-and-no-destruct-timer rule as adding to an album, but also
            // accepts text, mentions and files.
            return ((messageContent.status == SENT_COMPLETE || messageContent.status == READ
                    || messageContent.status == READ_LOCAL)
                    && (messageContent.contentType == ContentType.TEXT
                    || messageContent.contentType == ContentType.MENTIONS
                    || messageContent.contentType == ContentType.MENTIONS_ALL
                    || messageContent.contentType == ContentType.IMAGE
                    || messageContent.contentType == ContentType.VIDEO
                    || messageContent.contentType == ContentType.MEDIA
                    || messageContent.contentType == ContentType.FILE)) && messageContent.destructTime == 0
        }

    final override val isEnableCopy: Boolean
        get() {
            val messageContent = messageContent ?: MessageContent()
            // Unlike the other flags, copying also accepts PENDING and FAIL and does not check
            // destructTime; only text and mention messages qualify.
            return (messageContent.status == PENDING || messageContent.status == FAIL || messageContent.status == SENT_COMPLETE
                    || messageContent.status == READ || messageContent.status == READ_LOCAL)
                    && (messageContent.contentType == ContentType.TEXT
                    || messageContent.contentType == ContentType.MENTIONS
                    || messageContent.contentType == ContentType.MENTIONS_ALL)
        }

    final override val isEnableDelete: Boolean
        get() {
            val messageContent = messageContent ?: MessageContent()
            // Delete accepts FAIL but not PENDING, has no destructTime check and has the widest
            // type list, including UNSENT, GROUP, SYSTEM_ALBUM and CALL.
            return (messageContent.status == SENT_COMPLETE || messageContent.status == FAIL
                    || messageContent.status == READ || messageContent.status == READ_LOCAL)
                    && (messageContent.contentType == ContentType.TEXT
                    || messageContent.contentType == ContentType.MENTIONS
                    || messageContent.contentType == ContentType.MENTIONS_ALL
                    || messageContent.contentType == ContentType.IMAGE
                    || messageContent.contentType == ContentType.VIDEO
                    || messageContent.contentType == ContentType.MEDIA
                    || messageContent.contentType == ContentType.UNSENT
                    || messageContent.contentType == ContentType.GROUP
                    || messageContent.contentType == ContentType.SHARE_CONTACT
                    || messageContent.contentType == ContentType.FILE
                    || messageContent.contentType == ContentType.NOTE
                    || messageContent.contentType == ContentType.ALBUM
                    || messageContent.contentType == ContentType.SYSTEM_ALBUM
                    || messageContent.contentType == ContentType.STICKER
                    || messageContent.contentType == ContentType.CALL)
        }

    final override val isEnablePin: Boolean
        get() {
            val messageContent = messageContent ?: MessageContent()
            // This uses the same status and type lists as isEnableUnPin and differs only in isPin,
            // so for one message at most one of pin and unpin is true.
            return (messageContent.status == SENT_COMPLETE || messageContent.status == READ
                    || messageContent.status == READ_LOCAL)
                    && (messageContent.contentType == ContentType.TEXT
                    || messageContent.contentType == ContentType.MENTIONS
                    || messageContent.contentType == ContentType.MENTIONS_ALL
                    || messageContent.contentType == ContentType.IMAGE
                    || messageContent.contentType == ContentType.VIDEO
                    || messageContent.contentType == ContentType.MEDIA
                    || messageContent.contentType == ContentType.SHARE_CONTACT
                    || messageContent.contentType == ContentType.FILE
                    || messageContent.contentType == ContentType.NOTE
                    || messageContent.contentType == ContentType.ALBUM
                    || messageContent.contentType == ContentType.STICKER)
                    && messageContent.destructTime == 0 && !messageContent.isPin
        }

    final override val isEnableReply: Boolean
        get() {
            val messageContent = messageContent ?: MessageContent()
            var result = false
            // A status that is not delivered skips the whole block and leaves result false.
            if (messageContent.status == SENT_COMPLETE
                    || messageContent.status == READ || messageContent.status == READ_LOCAL) {
                if (messageContent.contentType == ContentType.TEXT
                        || messageContent.contentType == ContentType.MENTIONS
                        || messageContent.contentType == ContentType.MENTIONS_ALL
                        || messageContent.contentType == ContentType.IMAGE
                        || messageContent.contentType == ContentType.VIDEO
                        || messageContent.contentType == ContentType.MEDIA
                        || messageContent.contentType == ContentType.SHARE_CONTACT
                        || messageContent.contentType == ContentType.FILE
                        || messageContent.contentType == ContentType.NOTE
                        || messageContent.contentType == ContentType.ALBUM
                        || messageContent.contentType == ContentType.STICKER) {
                    result = true
                } else if (messageContent.contentType == ContentType.CALL) {
                    // A CALL message can be replied to only when its call action is CALL_MESSAGE.
                    if (messageContent.call?.actionName == ActionName.CALL_MESSAGE) {
                        result = true
                        // If any user id in hideMsgUserIds makes PrefMatcher.isStoredValue return
                        // true, reply is turned off again, and the loop stops at the first match.
                        if (!messageContent.hideMsgUserIds.isNullOrEmpty()) {
                            for (userId in messageContent.hideMsgUserIds!!) {
                                if (PrefMatcher.isStoredValue(userId)) {
                                    result = false
                                    break
                                }
                            }
                        }
                    }
                }
                // The destructTime check is applied after both branches, so a message with a
                // destruct timer can never be replied to, whatever its type.
                result = result && messageContent.destructTime == 0
            }
            return result
        }

    final override val isEnableReport: Boolean
        get() {
            val messageContent = messageContent ?: MessageContent()
            var result = false
            // Report is offered only for messages where isMe() is false; it accepts CALL but
            // leaves STICKER out.
            if ((messageContent.status == SENT_COMPLETE || messageContent.status == READ
                            || messageContent.status == READ_LOCAL)
                    && (messageContent.contentType == ContentType.TEXT
                            || messageContent.contentType == ContentType.MENTIONS
                            || messageContent.contentType == ContentType.MENTIONS_ALL
                            || messageContent.contentType == ContentType.IMAGE
                            || messageContent.contentType == ContentType.VIDEO
                            || messageContent.contentType == ContentType.MEDIA
                            || messageContent.contentType == ContentType.SHARE_CONTACT
                            || messageContent.contentType == ContentType.FILE
                            || messageContent.contentType == ContentType.NOTE
                            || messageContent.contentType == ContentType.ALBUM
                            || messageContent.contentType == ContentType.CALL)
                    && messageContent.destructTime == 0 && !messageContent.isMe()) {
                result = true
            }
            return result
        }

    /**
     * This getter is not final, unlike its siblings, so subclasses can replace this rule; the base
     * rule accepts delivered text, mention, media, contact or file messages with no destruct
     * timer.
     */
    override val isEnableShare: Boolean
        get() {
            val messageContent = messageContent ?: MessageContent()
            return (messageContent.status == SENT_COMPLETE || messageContent.status == READ
                    || messageContent.status == READ_LOCAL)
                    && (messageContent.contentType == ContentType.TEXT
                    || messageContent.contentType == ContentType.MENTIONS
                    || messageContent.contentType == ContentType.MENTIONS_ALL
                    || messageContent.contentType == ContentType.IMAGE
                    || messageContent.contentType == ContentType.VIDEO
                    || messageContent.contentType == ContentType.MEDIA
                    || messageContent.contentType == ContentType.SHARE_CONTACT
                    || messageContent.contentType == ContentType.FILE)
                    && messageContent.destructTime == 0
        }

    final override val isEnableUnPin: Boolean
        get() {
            val messageContent = messageContent ?: MessageContent()
            // Unpin requires isPin to be true, the mirror of isEnablePin.
            return (messageContent.status == SENT_COMPLETE || messageContent.status == READ
                    || messageContent.status == READ_LOCAL)
                    && (messageContent.contentType == ContentType.TEXT
                    || messageContent.contentType == ContentType.MENTIONS
                    || messageContent.contentType == ContentType.MENTIONS_ALL
                    || messageContent.contentType == ContentType.IMAGE
                    || messageContent.contentType == ContentType.VIDEO
                    || messageContent.contentType == ContentType.MEDIA
                    || messageContent.contentType == ContentType.SHARE_CONTACT
                    || messageContent.contentType == ContentType.FILE
                    || messageContent.contentType == ContentType.NOTE
                    || messageContent.contentType == ContentType.ALBUM
                    || messageContent.contentType == ContentType.STICKER)
                    && messageContent.destructTime == 0 && messageContent.isPin
        }

    final override val isEnableUnsent: Boolean
        get() {
            val messageContent = messageContent ?: MessageContent()
            var result = false
            // Sticker messages can be unsent, but notes and albums cannot.
            if ((messageContent.status == SENT_COMPLETE || messageContent.status == READ
                            || messageContent.status == READ_LOCAL)
                    && (messageContent.contentType == ContentType.TEXT
                            || messageContent.contentType == ContentType.MENTIONS
                            || messageContent.contentType == ContentType.MENTIONS_ALL
                            || messageContent.contentType == ContentType.IMAGE
                            || messageContent.contentType == ContentType.VIDEO
                            || messageContent.contentType == ContentType.MEDIA
                            || messageContent.contentType == ContentType.SHARE_CONTACT
                            || messageContent.contentType == ContentType.FILE
                            || messageContent.contentType == ContentType.STICKER)) {

                val dateSend = messageContent.displayTimeMessage
                var time: Long = 0
                // An empty string or the text "null" leaves time at 0, so the elapsed time is the
                // whole epoch offset and the 24-hour check below fails.
                if (dateSend != "" && dateSend != "null") {
                    time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getUiLocale()).parse(dateSend).time
                }
                val different = System.currentTimeMillis() - time
                val secondsInMilli = 1000.toLong()
                // Integer division truncates the result; for example, 86,399,000 ms gives 23
                // hours, which still passes the check, while 86,400,000 ms gives 24 and fails it.
                val elapsedHours = different / secondsInMilli / 60 / 60

                // Only own messages sent within the last 24 hours can be unsent.
                if (elapsedHours.toInt() < 24) {
                    // The time window, isMe() and a destructTime of 0 must all hold for unsending
                    // to be allowed.
                    if (messageContent.isMe() && messageContent.destructTime == 0) {
                        result = true
                    }
                }
            }
            return result
        }

    final override val isMediaContent: Boolean get() = messageContent?.isMediaContent() == true

    // Albums and notes can't be selected in view type 3, shared contacts not in view type 6.
    final override fun isCanSelection(viewType: Int): Boolean {
        // The viewType parameter shadows the constructor property, so the value passed in is
        // checked, not the item's own viewType; with no content, the else branch returns true.
        when(messageContent?.contentType) {
            ContentType.ALBUM -> {
                return viewType != 3
            }
            ContentType.SHARE_CONTACT -> {
                return viewType != 6
            }
            ContentType.NOTE -> {
                return viewType != 3
            }
            else -> {
                return  true
            }
        }
    }

    override val isStatusComplete: Boolean
        get() = messageContent?.status != PENDING && messageContent?.status != FAIL
}
