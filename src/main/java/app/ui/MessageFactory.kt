/*
 * Builds outgoing chat message entities and maps call outcomes to icons and texts for display.
 * createMessageContent starts every message as a pending text message stamped with the current
 * user. It then layers reply, mentions, media, a shared contact and a sticker on top, and each
 * later block overwrites the content type set by earlier ones. Image and video attachments go
 * through createMediaList, while file attachments are built inline, and each built attachment
 * carries its message's reference key, status and create time. buildMediaRequests works the other
 * way, turning messages into per-message requests of selected media ids, and a User extension
 * produces the Member used as sender.
 */
package app.ui

import android.content.Context
import model.CallAction
import app.callback.ImageUtils
import app.callback.extractVideoMetadata
import app.chat.Media
import app.chat.realm.MemberRepository
import di.Injector
import enums.ContentType
import download.DownloadStatus
import app.model.MediaType
import app.model.MediaKind
import app.model.MentionType
import enums.MessageStatus
import enums.ShareType
import sync.MessageEventAction
import app.model.Sticker2
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.CallContent
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.MobileContactsData
import gochat.thai.app.data.entity.realm.ReplyContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.data.entity.realm.ShareProfileData
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.utils.TimeUtils
import io.realm.RealmList
import java.io.File
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.enums.MediaTypeItem

object MessageFactory {
    /**
     * Both dependencies are held as lazy handles and read through .value only where a reply sender
     * is looked up or video metadata has to be read from disk.
     */
    private val contactRepositoryLazy = Injector.inject(MemberRepository::class.java)
    private val appContextLazy = Injector.inject(Context::class.java)

    /**
     * Builds one [MessageEventAction] per message, carrying the ids of the
     * selected, usable media of that message.
     */
    fun buildMediaRequests(messageContents: List<MessageContent>): ArrayList<MessageEventAction> {
        val requestList = ArrayList<MessageEventAction>()
        var mIDs: ArrayList<String> = ArrayList()

        // Produces exactly one request per message in input order, even when no media qualify;
        // such a message gets an empty id list. A medium counts only when it is both selected and
        // usable, and a null id is sent as an empty string, so media [A selected and usable, B
        // selected only, null id selected and usable] give the ids ["A", ""].
        for (messageContent in messageContents) {
            // A fresh list per message keeps the ids of one message out of the next message's
            // request.
            mIDs = ArrayList()
            val listMedias = messageContent.media
            listMedias?.forEach { resultMedia ->
                if (resultMedia.isSelected && resultMedia.isCanUseMedia) {
                    val fileId = resultMedia.id ?: ""
                    mIDs.add(fileId)
                }
            }
            val request = MessageEventAction(messageContent.messageId, mediaId = mIDs)
            requestList.add(request)
        }
        return requestList
    }

    /** A plain text message to share or forward: createMessageContent with only the session and the text. */
    fun createTextShareMessage(sessionId: String, text: String): MessageContent = createMessageContent(sessionId, text)

    /** Builds a pending MessageContent with optional reply, mentions, media, shared contact or sticker. */
    fun createMessageContent(
        sessionId: String,
        text: String,
        reply: Pair<MessageContent?, String?>? = null,
        destructTime: Int = 0,
        mentions: List<MentionTag>? = null,
        medias: List<Media>? = null,
        isSavedMessageAsDraft: Boolean = false,
        shareContact: ShareContact? = null,
        resultMedias: List<ResultMedia>? = null,
        sticker: Sticker2? = null,
    ): MessageContent {
        val messageContent = MessageContent()
        // A normal message gets a random UUID as reference key, while a draft gets the fixed key
        // sessionId plus "_draft" (session "abc" gives "abc_draft") and an empty sessionId, so
        // saving a draft again for the same session reproduces the same key.
        messageContent.referenceKey =
            if (!isSavedMessageAsDraft) UUID.randomUUID().toString() else "${sessionId}_draft"
        messageContent.sessionId = if (!isSavedMessageAsDraft) sessionId else ""
        // Sender id and sender come from the logged-in user singleton; sender stays null when no
        // user object is held.
        messageContent.setSenderId(UserInstance.getInstance().getUserId())
        messageContent.sender = UserInstance.getInstance().getUser()?.toMember()
        messageContent.content = text
        // Every message starts as pending text; the blocks below may replace the content type, and
        // the sticker block runs last, so it wins over shared contact, media and mentions.
        messageContent.contentType = ContentType.TEXT
        messageContent.status = MessageStatus.PENDING
        messageContent.createTime = currentDate()
        // The largest Long is used as timestamp while pending, so any ascending ordering by this
        // field puts the message after all messages carrying a real timestamp.
        messageContent.messageTimeStamp = Long.MAX_VALUE
        messageContent.updateTime = currentDate()
        messageContent.destructTime = destructTime

        // Reply content
        if (reply != null) {
            val repliedChatContent = reply.first
            if (repliedChatContent != null) {
                // Points at the replied message's own id, falling back to that message's reply id
                // when its id is empty.
                messageContent.replyMessageId = repliedChatContent.messageId.ifEmpty { repliedChatContent.replyMessageId }
                messageContent.replyMediaId = reply.second
                val replyPreview = ReplyContent().apply {
                    // The sender is looked up in the member repository by the replied message's
                    // sender id, with a null id searched as an empty string.
                    sender = contactRepositoryLazy.value.findMember(repliedChatContent.getSenderId() ?: "")
                    replyContent = repliedChatContent.content
                    contentType = repliedChatContent.contentType
                    mediaId = reply.second
                    // Picks the replied message's media entry whose id equals the replied media
                    // id, treating null on either side as an empty string; with no media id given,
                    // the first entry with a null or empty id matches, and no match leaves it
                    // null.
                    media = repliedChatContent.media?.firstOrNull { it != null && (it.id ?: "") == (reply.second ?: "") }
                    this.mentions = repliedChatContent.mentions
                    // The sticker is copied into a new object rather than shared with the replied
                    // message.
                    this.sticker = repliedChatContent.sticker?.let { Sticker2(it.stickerId, it.packageId, it.pathFile) }
                    call = repliedChatContent.call
                }
                messageContent.replyContent = replyPreview
                messageContent.displayName = repliedChatContent.displayName
            }
        }

        // Mentions
        if (!mentions.isNullOrEmpty()) {
            messageContent.contentType = ContentType.MENTIONS
            messageContent.mentions = RealmList()

            val listMentionTag = ArrayList<MentionTag>()
            mentions.forEach {
                if (it.mentionId.isNullOrEmpty()) {
                    messageContent.contentType = ContentType.MENTIONS_ALL
                }
                val mentionTag = MentionTag()
                mentionTag.mentionOffset = it.mentionOffset
                mentionTag.mentionId = it.mentionId
                mentionTag.mentionLength = it.mentionLength
                mentionTag.mentionType =
                    if (it.mentionId.isNullOrEmpty() == true) MentionType.ALL else MentionType.PERSON

                listMentionTag.add(mentionTag)
            }
            messageContent.mentions?.addAll(listMentionTag)
        }

        // Media content (already built ResultMedia, or UI Media models)
        if (resultMedias != null) {
            val isVideo = resultMedias.any { it.type == MediaType.VIDEO }
            val isImage = resultMedias.any { it.type == MediaType.IMAGE }
            val isFile = resultMedias.firstOrNull { it.type == MediaType.FILE }
            // Precedence is file, then mixed image and video, then video, else image: [IMAGE,
            // VIDEO] gives MEDIA, [VIDEO] gives VIDEO, any FILE gives FILE, and an empty list
            // falls through to IMAGE. The same rule applies to the mime types of UI media below.
            messageContent.contentType =
                if (isFile != null) ContentType.FILE else if (isVideo && isImage) ContentType.MEDIA else if (isVideo) ContentType.VIDEO else ContentType.IMAGE
            val mediaList = RealmList<ResultMedia>()
            mediaList.addAll(resultMedias)
            messageContent.media = mediaList
        } else if (medias != null) {
            val isVideo = medias.any { it.mimeType == MediaTypeItem.VIDEO }
            val isImage = medias.any { it.mimeType == MediaTypeItem.IMAGE }
            val isFile = medias.any { it.mimeType == MediaTypeItem.FILE }
            messageContent.contentType =
                if (isFile) ContentType.FILE else if (isVideo && isImage) ContentType.MEDIA else if (isVideo) ContentType.VIDEO else ContentType.IMAGE

            // File attachments are converted here field by field; every other content type goes
            // through createMediaList, which only tells video from image.
            messageContent.media = when (messageContent.contentType) {
                ContentType.FILE -> {
                    val mediaList2 = RealmList<ResultMedia>()
                    for (media in medias) {
                        val resultMedia = ResultMedia()
                        resultMedia.fileTmpPath = media.originPath
                        resultMedia.fileOriginUri = media.originUriPath
                        resultMedia.fileName = media.name
                        resultMedia.fileExtension = media.fileExtension
                        resultMedia.fileSize = media.fileSize
                        resultMedia.type = MediaType.FILE
                        // Each attachment gets its own random media key, while msgReferenceKey,
                        // status and create time tie it back to the owning message.
                        resultMedia.mediaRefKey = UUID.randomUUID().toString()
                        resultMedia.sessionId = sessionId
                        resultMedia.msgReferenceKey = messageContent.referenceKey
                        resultMedia.msgStatus = messageContent.status
                        resultMedia.msgCreateTime = messageContent.createTime ?: currentDate()
                        resultMedia.mute = media.isMute
                        // Expiry comes from TimeUtils.getTimeoutNanos with a days unit, the same
                        // call createMediaList makes for images and videos.
                        resultMedia.expDate = TimeUtils.getTimeoutNanos(TimeUnit.DAYS)
                        mediaList2.add(resultMedia)
                    }
                    mediaList2
                }
                else -> {
                    // Images and videos; missing video metadata is read from the file
                    createMediaList(
                        sessionId,
                        messageContent.referenceKey,
                        messageContent.status,
                        messageContent.createTime,
                        medias
                    )
                }
            }
        }

        // Share contact
        if (shareContact != null) {
            // A shared contact replaces any content type chosen so far, though the reply, mention
            // and media data set above stay on the message.
            messageContent.contentType = ContentType.SHARE_CONTACT
            messageContent.shareContact = shareContact
        }

        // Sticker
        if (sticker != null) {
            // A sticker overrides every earlier content type, and the message stores a new Sticker
            // entity built from the sticker's id, package and local path.
            messageContent.contentType = ContentType.STICKER
            val itemSticker = Sticker2()
            itemSticker.packageId = sticker.packageId
            itemSticker.stickerId = sticker.stickerId
            itemSticker.pathFile = sticker.pathFile
            // Set attachment status based on pathFile availability
            itemSticker.attachment = if (itemSticker.pathFile != null) {
                DownloadStatus.COMPLETE
            } else {
                DownloadStatus.DOWNLOADING
            }
            messageContent.sticker = gochat.thai.app.data.entity.realm.Sticker(stickerId = itemSticker.stickerId, packageId = itemSticker.packageId, pathFile = itemSticker.pathFile)
        }

        return messageContent
    }

    /** Builds image/video ResultMedia entries for [medias] */
    fun createMediaList(
        sessionId: String,
        referenceKey: String?,
        msgStatus: MessageStatus,
        createTime: Date?,
        medias: List<Media>
    ): RealmList<ResultMedia> {
        val result = RealmList<ResultMedia>()
        for (media in medias) {
            // Only the video kind is built as video; every other kind is built as an image entry.
            val isVideo = media.mimeType == MediaKind.VIDEO
            var width = media.width
            var height = media.height
            val meta = when {
                isVideo -> {
                    // Video size comes from metadata: the model's own metadata if present,
                    // otherwise read from the file at originPath (an empty path when none). A
                    // missing width or height becomes 0, replacing whatever size the media model
                    // carried.
                    val m = media.videoMetadata ?: extractVideoMetadata(
                        appContextLazy.value,
                        File(media.originPath ?: "")
                    )
                    width = m.width ?: 0; height = m.height ?: 0; m
                }
                else -> {
                    val origin = media.originPath ?: ""
                    val orientation = ImageUtils.getExifOrientation(origin)
                    // For images, EXIF orientation 6 makes width the shorter and height the longer
                    // side, so a 4000×3000 capture with orientation 6 is recorded as 3000×4000; in
                    // every other case the model's width and height are kept.
                    if (orientation == 6) {
                        width = minOf(media.width, media.height)
                        height = maxOf(media.width, media.height)
                    } else if (media.width > media.height) {
                        val w = maxOf(media.width, media.height)
                        height = minOf(media.width, media.height)
                        width = w
                    }
                    null
                }
            }
            // Paths are split by kind, so a video fills only the video path fields and an image
            // only the image path fields; a null duration stays null, and metadata is attached
            // only for videos.
            val mediaItem = ResultMedia().apply {
                if (isVideo) {
                    videoOriginPath = media.originPath
                    videoOriginUriPath = media.originUriPath
                } else {
                    imageOriginPath = media.originPath
                    imageOriginUriPath = media.originUriPath
                }
                fileId = media.id
                duration = media.duration?.toLong()
                type = if (isVideo) MediaType.VIDEO else MediaType.IMAGE
                mediaRefKey = UUID.randomUUID().toString()
                this.width = width
                this.height = height
                this.sessionId = sessionId
                msgReferenceKey = referenceKey
                this.msgStatus = msgStatus
                // A null create time falls back to the current date.
                msgCreateTime = createTime ?: currentDate()
                mute = media.isMute
                videoMetadata = meta
                expDate = TimeUtils.getTimeoutNanos(TimeUnit.DAYS)
            }
            result.add(mediaItem)
        }
        return result
    }

    /** Builds a ShareContact */
    fun createShareContact(
        type: ShareType,
        userProfile: ShareProfileData? = null,
        contactData: MobileContactsData? = null
    ): ShareContact {
        return ShareContact().apply {
            shareType = type
            this.userProfile = userProfile
            this.contactData = contactData
        }
    }

    // ══════════════════════════════════════════════════════════
    //  Render Mappers
    // ══════════════════════════════════════════════════════════

    /** Call end type → icon resource */
    fun getCallEndIconRes(endResult: CallAction, isUserOwner: Boolean): Int {
        // Limit time, accept timeout, connection lost and complete count as a call that connected
        // and get the outgoing or incoming icon by ownership; every other result, including
        // cancel, decline and no answer, gets a missed icon, the sent variant when the user owns
        // the call.
        return when (endResult) {
            CallAction.LIMIT_TIME, CallAction.ACCEPT_TIMEOUT, CallAction.CONNECTION_LOST, CallAction.COMPLETE ->
                if (isUserOwner) R.drawable.icon_call_outgoing else R.drawable.icon_call_incomming
            else ->
                if (isUserOwner) R.drawable.icon_call_missed_send else R.drawable.icon_call_missed
        }
    }

    /** Call end type + ownership → display text */
    fun getCallStatusText(
        content: CallContent,
        isUserOwner: Boolean,
        isIso: Boolean,
        isMob: Boolean
    ): String {
        // Uses the same grouping of connected results as getCallEndIconRes. There the duration is
        // appended in parentheses only when isIso is set and the formatted text is not empty, with
        // a null duration formatted as 0; a formatted "1:05" turns the text into text plus "
        // (1:05)".
        return when (content.endResult) {
            CallAction.LIMIT_TIME, CallAction.ACCEPT_TIMEOUT, CallAction.CONNECTION_LOST, CallAction.COMPLETE -> {
                var text = if (isUserOwner)
                    UiText2.getInstance().getText(R.string.tag_call_message_status_005, R.string.def_call_message_status_005)
                else
                    UiText2.getInstance().getText(R.string.tag_call_message_status_001, R.string.def_call_message_status_001)

                if (isIso) {
                    val time = ImageUtils.formatDuration((content.duration ?: 0).toLong(), isMob)
                    if (time.isNotEmpty()) text += " ($time)"
                }
                text
            }
            // Status 004 marks an owner's cancel and the other side's decline, 003 covers the
            // owner for no answer, decline and any other result, and 002 covers the other side for
            // cancel, no answer and any other result.
            CallAction.CANCELED -> {
                if (isUserOwner)
                    UiText2.getInstance().getText(R.string.tag_call_message_status_004, R.string.def_call_message_status_004)
                else
                    UiText2.getInstance().getText(R.string.tag_call_message_status_002, R.string.def_call_message_status_002)
            }
            CallAction.NO_ANSWER -> {
                if (isUserOwner)
                    UiText2.getInstance().getText(R.string.tag_call_message_status_003, R.string.def_call_message_status_003)
                else
                    UiText2.getInstance().getText(R.string.tag_call_message_status_002, R.string.def_call_message_status_002)
            }
            CallAction.DECLINE -> {
                if (isUserOwner)
                    UiText2.getInstance().getText(R.string.tag_call_message_status_003, R.string.def_call_message_status_003)
                else
                    UiText2.getInstance().getText(R.string.tag_call_message_status_004, R.string.def_call_message_status_004)
            }
            else -> {
                if (isUserOwner)
                    UiText2.getInstance().getText(R.string.tag_call_message_status_003, R.string.def_call_message_status_003)
                else
                    UiText2.getInstance().getText(R.string.tag_call_message_status_002, R.string.def_call_message_status_002)
            }
        }
    }

}

/**
 * Copies the user's profile fields into a new Member; the avatar is the thumbnail only and is null
 * when the user has no avatars.
 */
fun User.toMember(): Member {
    val member = Member()
    member.id = id
    member.avatar = avatars?.thumbnail
    member.displayName = userDisplayName
    member.rename = rename
    member.mobile = mobile
    member.isDeletedAccount = isDeletedAccount
    member.dialCode = dialCode
    member.isBlock = isBlock
    member.isFriend = isFriend
    member.sortName = sortName
    return member
}
