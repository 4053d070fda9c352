/*
 * Turns stored chat messages into list items for the chat room adapter. createItems maps one
 * MessageContent to at most one item, choosing the item class and a numeric view type from the
 * content type, whether the current user sent it, and how much media it holds. buildItemsWithDates
 * walks a message list in order and inserts a date label whenever the calendar day changes and an
 * unread marker before the first unread message. It then marks each message item with whether it
 * needs a sender header, by calling needsSenderHeader against the entry added just before it.
 * createRoomPreview and formatDateLabel build the room preview text and the day labels.
 */
package app.chatroom.adapter

import android.content.Context
import android.text.SpannableString
import model.CallAction
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.utils.TimeUtils
import java.util.Calendar
import app.chat.messages.BasicMessageItem
import app.chat.messages.ExtendedFlaggedMessageItem
import app.chat.messages.ExtendedMessageItem
import app.chat.messages.FlaggedMessageItem
import app.chat.messages.ForwardMessageItem
import app.chat.messages.MarkedMessageItem
import app.chat.messages.MediaMessageItem
import app.chat.messages.NonShareableMessageItem
import app.chat.messages.MediaContentMessageItem
import app.chat.messages.NotifyMessageItem
import app.chat.messages.QuotedMessageItem
import app.chat.messages.ReceivedMessageItem
import app.chat.messages.ReplyMessageItem
import app.chat.messages.SimpleMessageItem
import app.chat.messages.StatuslessMessageItem
import app.chat.messages.UnsharedMessageItem
import enums.ActionName
import enums.ContentType
import model.GroupActionName
import enums.ChatContactNoteType
import app.model.MediaType
import activity.observers.ChatMessageItem
import app.storage.UiText2
import app.ui.MentionTextBuilder
import app.ui.formatDateTime
import unnamed.PrefMatcher

/**
 * Stateless holder of factory functions; nothing is shared between calls apart from the singletons
 * read inside them.
 */
object ChatItemFactory {

    /**
     * Returns a new list holding zero or one item. It stays empty for content types with no branch
     * and for call messages hidden by the checks below. isLast reaches only the text,
     * shared-contact and file items, and isDelete matters only for the pinned check.
     */
    fun createItems(
        messageContent: MessageContent,
        isLast: Boolean = false,
        isDelete: Boolean = false,
    ): ArrayList<ChatMessageItem> {
        val list = arrayListOf<ChatMessageItem>()
        // isSender picks between the 1xx and 2xx view codes and is passed to the item classes that
        // take it.
        val isSender = messageContent.isMe(UserInstance.instance.getUserId())

        // In delete mode, a pinned message that was deleted or cancelled skips the content-type
        // mapping and becomes a ReceivedMessageItem, whatever its type.
        if (messageContent.isPin && isDelete && (messageContent.isDelete || messageContent.cancelMessage)) {
            list.add(ReceivedMessageItem(messageContent, isSender))
            return list
        }

        // View type codes: own messages use the 1xx range, received ones the 2xx range.
        when (messageContent.contentType) {
            ContentType.TEXT, ContentType.MENTIONS, ContentType.MENTIONS_ALL -> {
                list.add(MarkedMessageItem(messageContent, isSender, isLast))
            }

            ContentType.IMAGE -> {
                // Grouped only when there are at least two media and at least two of them can be
                // shared; null media counts as one and is never grouped. For example, a sender's
                // three images with one shareable give 132, and with two shareable give 131.
                val isGroup = (messageContent.media?.size ?: 1) > 1 &&
                        (messageContent.media?.filter { it.isCanShare }?.size ?: 0) > 1
                val viewType = when {
                    isSender -> if (isGroup) 131 else 132
                    else -> if (isGroup) 231 else 232
                }
                list.add(ForwardMessageItem(messageContent, viewType))
            }

            ContentType.VIDEO -> {
                // Video grouping counts only media that are not cancelled, not cancelled during
                // upload and not deleted, so a received message with two such videos gives 241.
                val isGroup = (messageContent.media?.size ?: 1) > 1 &&
                        (messageContent.media?.filter {
                            !it.cancelMedia && !it.isCancelUpload && !it.isDelete
                        }?.size ?: 0) > 1
                val viewType = when {
                    isSender -> if (isGroup) 141 else 142
                    else -> if (isGroup) 241 else 242
                }
                list.add(SimpleMessageItem(messageContent, viewType))
            }

            ContentType.MEDIA -> {
                val size = messageContent.media?.size ?: 1
                // MEDIA reuses the single image and video codes and has its own grouped code.
                // isVideo looks only at the first usable media, so a sender's single usable video
                // gives 142, while an empty or null usable list gives 132.
                val canUseMedia = messageContent.media?.filter { it.isCanUseMedia }
                val isGroup = size > 1 && canUseMedia != null && canUseMedia.size > 1
                val isVideo = canUseMedia?.firstOrNull()?.type == MediaType.VIDEO
                val viewType = when {
                    isSender -> if (isGroup) 151 else if (isVideo) 142 else 132
                    else -> if (isGroup) 251 else if (isVideo) 242 else 232
                }
                list.add(QuotedMessageItem(messageContent, viewType))
            }

            ContentType.UNSENT -> {
                list.add(NotifyMessageItem(messageContent, isSender))
            }

            ContentType.GROUP -> {
                // A null groupAction falls through to else, so it gets the same code as the join
                // actions.
                val basic = when (messageContent.groupAction?.actionName) {
                    GroupActionName.ADD_AVATAR, GroupActionName.CHANGE_AVATAR -> {
                        BasicMessageItem(
                            messageContent, 210
                        )
                    }

                    GroupActionName.DELETE_AVATAR -> {
                        BasicMessageItem(
                            messageContent, 211
                        )
                    }

                    GroupActionName.CHANGE_STATUS, GroupActionName.CHANGE_NAME -> {
                        BasicMessageItem(
                            messageContent, 212
                        )
                    }

                    GroupActionName.INVITE_CONTACT, GroupActionName.INVITE_CONTACTS -> {
                        BasicMessageItem(
                            messageContent, 26
                        )
                    }

                    GroupActionName.LEAVE -> {
                        BasicMessageItem(
                            messageContent, 29
                        )
                    }

                    GroupActionName.KICK -> {
                        BasicMessageItem(
                            messageContent, 24
                        )
                    }

                    GroupActionName.DELETE -> {
                        BasicMessageItem(
                            messageContent, 28
                        )
                    }

                    GroupActionName.JOIN_LINK, GroupActionName.JOIN_CONTACT, GroupActionName.JOIN -> {
                        BasicMessageItem(
                            messageContent, 27
                        )
                    }

                    else -> {
                        BasicMessageItem(
                            messageContent, 27
                        )
                    }
                }

                list.add(basic)
            }

            ContentType.SHARE_CONTACT -> {
                list.add(
                    ExtendedMessageItem(
                        messageContent, isSender, isLast
                    )
                )
            }

            ContentType.FILE,
            -> {
                list.add(
                    ExtendedFlaggedMessageItem(
                        messageContent, isSender, isLast
                    )
                )
            }

            ContentType.ALBUM -> {
                // A null album or mediaAlbums counts as one entry and gives the single code, 182
                // or 282.
                val isGroup = (messageContent.album?.mediaAlbums?.size ?: 1) > 1
                val viewType = when {
                    isSender -> if (isGroup) 181 else 182
                    else -> if (isGroup) 281 else 282
                }
                list.add(
                    ReplyMessageItem(
                        messageContent, viewType
                    )
                )
            }

            ContentType.SYSTEM_ALBUM -> {
                list.add(
                    StatuslessMessageItem(
                        messageContent
                    )
                )
            }

            ContentType.NOTE -> {
                val mediaNote = messageContent.note?.mediaNote
                val type = mediaNote?.firstOrNull()?.type
                // ref counts the note's media: file notes use mediaCount, image and video notes
                // use the mediaNote list size, and any other or missing type gives 0.
                val ref = when (type) {
                    MediaType.FILE -> {
                        messageContent.note?.mediaCount
                    }

                    MediaType.IMAGE, MediaType.VIDEO -> {
                        mediaNote?.size
                    }

                    else -> {
                        null
                    }
                } ?: 0
                val grid1 = if (ref > 1) true else false

                // File and other notes get 191 or 291 whatever ref is. Image and video notes get
                // the grid code only when ref is over 1, so a received note with two images gives
                // 293 and one with a single image gives 292.
                val viewType = when {
                    isSender -> {
                        when (type) {
                            MediaType.IMAGE, MediaType.VIDEO -> {
                                if (grid1 == false) 192 else 193
                            }

                            else -> 191
                        }
                    }

                    else -> {
                        when (type) {
                            MediaType.IMAGE, MediaType.VIDEO -> {
                                if (grid1 == false) 292 else 293
                            }

                            else -> 291
                        }
                    }
                }

                list.add(
                    MediaContentMessageItem(
                        messageContent, viewType
                    )
                )
            }

            ContentType.STICKER -> {
                list.add(
                    NonShareableMessageItem(
                        messageContent, isSender
                    )
                )
            }

            ContentType.CALL -> {
                when {
                    // A privacy preview call is shown only when hideMsgUserIds exists and none of
                    // its entries passes PrefMatcher.isStoredValue; a null list hides it.
                    messageContent.call?.actionName == ActionName.CALL_PREVIEW_PRIVACY -> {
                        val hideMsgUserIds = messageContent.hideMsgUserIds
                        if (hideMsgUserIds != null && hideMsgUserIds.none { PrefMatcher.isStoredValue(it) }) {
                            list.add(UnsharedMessageItem(messageContent))
                        }
                    }

                    // A call cancelled in both callAction and endResult is hidden only when
                    // hideMsgUserIds is non-empty and some entry passes PrefMatcher.isStoredValue.
                    // A null or empty list keeps it visible, and every other call message always
                    // gets a FlaggedMessageItem.
                    messageContent.call?.actionName == ActionName.CALL_MESSAGE && messageContent.call?.callAction == CallAction.CANCELED && messageContent.call?.endResult == CallAction.CANCELED -> {
                        val iDs =
                            if (messageContent.hideMsgUserIds.isNullOrEmpty() == true) false else messageContent.hideMsgUserIds?.any { PrefMatcher.isStoredValue(it) } == true
                        if (iDs == false) {
                            list.add(FlaggedMessageItem(messageContent, isSender))
                        }
                    }

                    else -> {
                        list.add(FlaggedMessageItem(messageContent, isSender))
                    }
                }
            }

            else -> {
            }
        }

        return list
    }

    /**
     * Concatenates createItems for each message using the default flags, with no date labels,
     * unread marker or header marking.
     */
    fun createItemsForContents(list: List<MessageContent>): ArrayList<ChatMessageItem> {
        return arrayListOf<ChatMessageItem>().apply {
            list.forEach {
                addAll(createItems(it))
            }
        }
    }

    /**
     * TimeUtils decides whether the time is today or yesterday, and each case gets its localized
     * label string. Otherwise the time is formatted as a two-digit day, two-digit month and
     * four-digit year. The Calendar only carries the millis back unchanged.
     */
    fun formatDateLabel(time: Long): String {
        val provider = UiText2.instance
        val instance = Calendar.getInstance()
        instance.timeInMillis = time
        return if (TimeUtils.isToday(time)) {
            provider.getString(R.string.tag_chat_room_003, R.string.def_chat_room_003)
        } else if (TimeUtils.isYesterday(time)) {
            provider.getString(R.string.tag_chat_room_004, R.string.def_chat_room_004)
        } else {
            TimeUtils.formatMillis(instance.timeInMillis, "dd/MM/yyyy")
        }
    }

    /**
     * dateFlag false suppresses the day labels but keeps the unread marker and the header marking.
     */
    fun buildItemsWithDates(
        list: List<MessageContent>,
        isDelete: Boolean = false,
        dateFlag: Boolean = true
    ): ArrayList<ChatMessageItem> {
        return arrayListOf<ChatMessageItem>().apply {
            // Holds the createTimeStr of the message that last received a date label. It changes
            // only when a label is added, so with dateFlag false it stays empty.
            var previousDate = ""

            list.forEachIndexed { index, messageContent ->
                val currentDate = messageContent.createTimeStr ?: ""
                val calendar = Calendar.getInstance()
                val previousCalendar = Calendar.getInstance()
                var sameData = false
                // calendar is parsed from previousDate and previousCalendar from the current
                // message, both with the same pattern; the comparison uses day, month and year
                // only, so the hour plays no part.
                calendar.timeInMillis = TimeUtils.parseToMillis(previousDate, "yyyy-MM-dd HH:mm:ss")
                previousCalendar.timeInMillis = TimeUtils.parseToMillis(currentDate, "yyyy-MM-dd HH:mm:ss")
                if (calendar.get(Calendar.DATE) == previousCalendar.get(Calendar.DATE) && calendar.get(
                        Calendar.MONTH
                    ) == previousCalendar.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == previousCalendar.get(
                        Calendar.YEAR
                    )
                ) {
                    sameData = true
                }
                if (dateFlag) {
                    // The first message always gets a label. After that, a label appears only when
                    // its day differs from the last labelled one.
                    if (index == 0 || sameData.not()) {
                        // The label text comes from displayDateTimeMessage, while the day check
                        // above uses createTimeStr.
                        val dateLabel = formatDateLabel(messageContent.displayDateTimeMessage.time)
                        add(
                            MediaMessageItem(
                                dateLabel,
                                messageContent.displayDateTimeMessage
                            )
                        )
                        previousDate = messageContent.createTimeStr ?: ""
                    }
                }

                // Added after any date label, so the unread marker sits between the day label and
                // the message it precedes.
                if (messageContent.isFirstUnRead) {
                    add(
                        MediaMessageItem(
                            UiText2.instance.getString(
                                R.string.tag_chat_room_008,
                                R.string.def_chat_room_008
                            ),
                            messageContent.displayDateTimeMessage
                        )
                    )
                }

                // Read before this message's item is added, so it is the previous entry in this
                // list, which can be a date label or unread marker rather than a message item.
                val lastOrNull = lastOrNull()
                // Only the first item from createItems is used. When it returns nothing, this
                // message adds no item, and the next message is compared with whatever entry came
                // before. selected is true when the list was still empty.
                createItems(messageContent, isDelete = isDelete).firstOrNull()?.apply {
                    selected = if (lastOrNull != null) {
                        (this.messageContent ?: MessageContent()).needsSenderHeader(lastOrNull.messageContent)
                    } else {
                        true
                    }
                }?.let { add(it) }
            }
        }
    }

    fun createRoomPreview(
        room: Room,
        context: Context,
        textType: ChatContactNoteType,
        content: MessageContent?
    ): SpannableString {
        // Prefers the given content, then the room's last message, then an empty MessageContent.
        return MentionTextBuilder.buildMentionText(
            content ?: room.message ?: MessageContent(),
            context,
            textType,
            null,
            null,
            room
        )
    }

    /**
     * Decides whether this message shows a sender header when it follows other. With a null other,
     * previousTime is empty and sameMinute is false, so the result is true unless this is a
     * privacy preview call.
     */
    fun MessageContent.needsSenderHeader(other: MessageContent?): Boolean {
        val authorChanged = getSenderId() != other?.getSenderId()
        val currentTime = createTimes.formatDateTime()
        val previousTime = other?.createTime?.formatDateTime() ?: ""
        // Two times count as the same minute only when hour, date, month and year match and the
        // "mm" fields agree after toLocalMillis. For example, 10:15:02 and 10:15:59 on one day
        // match, while 10:15 and 11:15 do not.
        val sameMinute = if (previousTime.isNotEmpty()) {
            val calendar = Calendar.getInstance()
            val previousCalendar = Calendar.getInstance()
            calendar.timeInMillis =
                TimeUtils.toLocalMillis(TimeUtils.parseToMillis(currentTime, "yyyy-MM-dd HH:mm:ss"))
            previousCalendar.timeInMillis =
                TimeUtils.toLocalMillis(TimeUtils.parseToMillis(previousTime, "yyyy-MM-dd HH:mm:ss"))
            if (calendar.get(Calendar.HOUR_OF_DAY) == previousCalendar.get(Calendar.HOUR_OF_DAY) &&
                calendar.get(Calendar.DATE) == previousCalendar.get(Calendar.DATE) &&
                calendar.get(Calendar.MONTH) == previousCalendar.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == previousCalendar.get(Calendar.YEAR)
            ) {
                TimeUtils.formatMillis(calendar.timeInMillis, "mm") ==
                        TimeUtils.formatMillis(previousCalendar.timeInMillis, "mm")
            } else {
                false
            }
        } else {
            false
        }
        val timeline = sameMinute.not()
        // A cancelled previous message or a group action before this one forces a header even from
        // the same sender in the same minute.
        val previousCancelled = other?.cancelMessage == true
        val previousGroupAction = other?.contentType == ContentType.GROUP
        val header = authorChanged || timeline || previousCancelled || previousGroupAction

        // A privacy preview call never shows a header; other calls follow the combined rule.
        val result = if (contentType == ContentType.CALL) {
            if (call?.actionName != ActionName.CALL_PREVIEW_PRIVACY) header else false
        } else {
            header
        }

        // A regular message following a privacy preview call always gets the header.
        if (other?.contentType == ContentType.CALL && contentType != ContentType.CALL &&
            other.call?.actionName == ActionName.CALL_PREVIEW_PRIVACY
        ) {
            return true
        }
        return result
    }
}
