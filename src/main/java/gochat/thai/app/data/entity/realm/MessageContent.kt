/*
 * Holds one chat message as a Realm object that Gson also maps from the server and that can be
 * passed through an Android Parcel. Content type and status are stored as raw strings, and enum
 * properties translate them in both directions. The sender id is routed to either `oaId` or
 * `senderId`, depending on whether both are set (`isOaMessage`). Read-only properties derive
 * display text, times, upload progress and filtered media lists from the stored fields.
 * `writeToParcel` and `CREATOR` must keep the same field order, because reading is purely
 * positional.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


import com.google.gson.annotations.SerializedName

import enums.ChatContactNoteType
import enums.ContentType
import model.GroupActionName
import enums.MessageStatus

import gochat.thai.app.data.local.IgnoreUpdate
import gochat.thai.app.data.local.ValidateEmptyOrNull
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.utils.TimeUtils

import app.ui.MentionTextBuilder.buildMentionText
import app.ui.currentDate
import app.ui.formatDateTime

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

import java.util.Calendar
import java.util.Date

@Keep
open class MessageContent(
    @SerializedName("sessionId")
    var sessionId: String = "",
    @SerializedName("messageId")
    var messageId: String = "",
    @SerializedName("messageTimeStamp")
    var messageTimeStamp: Long = 0L,
    @SerializedName("senderId")
    private var senderId: String? = "",
    @SerializedName("createdTime")
    var createTime: Date? = null,
    @SerializedName("referenceKey")
    @PrimaryKey
    var referenceKey: String? = null,
    @SerializedName("oaId")
    private var oaId: String? = "",
    @SerializedName("readCount")
    var readCount: Int = 0,
    @SerializedName("contentType")
    var _contentType: String = "TEXT",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("media")
    var media: RealmList<ResultMedia>? = RealmList(),
    @SerializedName("updatedTime")
    var updateTime: Date? = null,
    @SerializedName("referenceId")
    var referenceId: String = "",
    @SerializedName("sender")
    var sender: Member? = null,
    @SerializedName("status")
    var _status: String = "PENDING",
    @SerializedName("strangerMessage")
    var strangerMessage: Boolean = false,
    @SerializedName("blockMessage")
    var blockMessage: Boolean = false,
    @SerializedName("cancelMessage")
    var cancelMessage: Boolean = false,
    @SerializedName("deleteMessage")
    var deleteMessage: Boolean = false,
    @SerializedName("replyMsgId")
    var replyMessageId: String = "",
    @SerializedName("replyMediaId")
    @ValidateEmptyOrNull
    var replyMediaId: String? = "",
    @SerializedName("displayName")
    var displayName: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("destructTime")
    var destructTime: Int = 0,
    @SerializedName("disappearTime")
    var disappearTime: Date? = null,
    @SerializedName("rename")
    var rename: String? = "",
    @SerializedName("mentions")
    var mentions: RealmList<MentionTag>? = RealmList(),
    @SerializedName("groupAction")
    var groupAction: GroupAction? = null,
    @field:SerializedName("uniqueIds")
    var uniqueIds: RealmList<String> ?= null,
    @field:SerializedName("destructTimeStamp") var destructTimeStamp: Long = 0,
    @field:SerializedName("shareContact") var shareContact: ShareContact? = null,
    @field:SerializedName("album") var album: MsgAlbum? = null,
    @field:SerializedName("sticker") var sticker: Sticker? = null,
    @field:SerializedName("note") var note: Note? = null,
    @SerializedName("isBroadcast")
    var isBroadcast: Boolean = false,
    @SerializedName("msgVersion")
    var msgVersion: Int = 0,
    @SerializedName("call")
    var call: CallContent? = null,
    @SerializedName("hideMsgUserIds")
    var hideMsgUserIds : RealmList<String>?  = RealmList(),
    var groupMessageId : String?  = null,
    @IgnoreUpdate
    var isHideInChat: Boolean = false,
    @IgnoreUpdate
    var isDelete: Boolean = false,
    @IgnoreUpdate
    var urlPreviewContent: RealmList<UrlPreviewContent>?  = RealmList(),
    @IgnoreUpdate
    var isPreviewLink: Boolean = false,
    @IgnoreUpdate
    var restoreTime: Date? = null,
    @IgnoreUpdate
    var isFetchMessage: Boolean? = false,
    @IgnoreUpdate
    var searchTokens: String? = null,
    @Ignore
    var replyContent: ReplyContent? = null,
) : RealmObject(), Parcelable {

  // Realm ignores this field and it is not parceled, so it starts at 0 on every new or unparceled
  // instance.
  @Ignore
  var viewHeight: Int = 0

  // This field has no `@Ignore`, so Realm persists it. It is not written to the parcel, so it
  // comes back false after a parcel round trip.
  var isFirstUnRead: Boolean = false

  @Ignore
  var isSelected: Boolean = false

  @Ignore
  var isPin = false

  fun clearMediaIsSelect(){
    // `map` is used only for its side effect of clearing every media item's selection; a null
    // media list makes this a no-op.
    this.media?.map { it.isSelected = false }
  }

  fun getSenderId(): String? {
    // Returns `oaId` only when both ids are non-empty; otherwise it returns `senderId`, even if
    // that is empty or null.
    return if (isOaMessage()) oaId else senderId
  }

  fun setSenderId(senderId: String) {
    // Which field receives the id depends on the ids already stored, so on a fresh instance with
    // both empty it always lands in `senderId`.
    if (this.isOaMessage()) this.oaId = senderId else this.senderId = senderId

  }

  // Unlike `getSenderId`, this returns `oaId` whether or not the message counts as an OA message.
  val officialId: String?
    get() = oaId

  // A missing `createTime` falls back to the current date, so the text changes each time it is
  // read.
  val createTimeStr: String get() {
    return if (createTime != null) {
      createTime!!.formatDateTime()
    } else {
      currentDate().formatDateTime()
    }
  }

  // Same fallback as `createTimeStr`, but returns the `Date` itself.
  val createTimes: Date get() {
    return if (createTime != null) {
      createTime!!
    } else {
      currentDate()
    }
  }

  // Like `createTimeStr`, a null `updateTime` shows the current moment instead of an empty value.
  val updateTimeStr: String get() {
    return if (updateTime != null) {
      updateTime!!.formatDateTime()
    } else {
      currentDate().formatDateTime()
    }
  }

  // Linear search over the enum values; any stored string with no match reads as UNKNOWN while
  // `_contentType` keeps the original text until the setter overwrites it.
  var contentType: ContentType
    get() = (ContentType.values().find { item ->
      item.value == _contentType
    } ?: ContentType.UNKNOWN)
    set(value) {
      this._contentType = value.value
    }

  // Matches the stored status against either of the enum's string forms, falling back to PENDING
  var status: MessageStatus
    get() = MessageStatus.values().find { item ->
      item.value == _status || item.altValue == _status
    } ?: MessageStatus.PENDING
    set(value) {
    this._status = value.name
    // Pushes the new status onto each media item's `msgStatus` so attachments stay in step with
    // the message; null media skips this.
    media?.map {  media ->
      media.msgStatus = value
    }
    }

  // Four content types count as media; everything else, including UNKNOWN, does not.
  fun isMediaContent() = (contentType == ContentType.IMAGE
      || contentType == ContentType.VIDEO
      || contentType == ContentType.MEDIA
      || contentType == ContentType.FILE)

  fun getContentMsg(context: Context, type: ChatContactNoteType = ChatContactNoteType.TEXT_CHAT_ROOM): String {
    // With mentions present, the text comes from the mention builder and is not trimmed; otherwise
    // the raw content is trimmed.
    return if (!mentions.isNullOrEmpty()) {
      buildMentionText(
          this,
          context,
          type
      ).toString()
    } else {
      content.trim().toString()
    }
  }

  val displayTimeMessage: String get() {
    val time: String = createTimeStr
    // Reparses the text made by `createTimeStr` with the given pattern, so it inherits the
    // current-date fallback for a null `createTime`.
    return TimeUtils.formatDateString(time, "yyyy-MM-dd HH:mm:ss")
  }

  // Shifts the creation time by the difference between local time and GMT
  val displayDateTimeMessage: Date get() {
    val date = createTime ?: currentDate()
    val currentTime = Calendar.getInstance().timeInMillis
    val nowTime = Calendar.getInstance().timeInMillis
    val timeZone = Calendar.getInstance().timeZone
    val gmtTime = Date(nowTime - timeZone.getOffset(nowTime))
    // `gmtTime` is now minus the zone offset, so this difference equals the offset: at +7 hours it
    // is 25,200,000 ms, and a createTime of 03:00 becomes 10:00.
    val differentTime = currentTime - gmtTime.time
    val displayWithTime = Date(date.time + differentTime)
    return displayWithTime
  }

  val displayNameSender: String get() {
    // `rename` wins whenever it is non-empty; otherwise `displayName` is used, and both empty give
    // "".
    val ms = if (!rename.isNullOrEmpty()) {
      rename ?: ""
    } else {
      if (displayName.isNotEmpty()) {
        displayName
      } else {
        ""
      }
    }
    return ms
  }

  val percentUpload: Int get() {
    var totalPercent = 0
    // Sums every item's progress first; the empty check afterwards keeps the division below from
    // dividing by zero.
    media?.map {
      totalPercent += it.percentUpload
    }
    if (media.isNullOrEmpty()) return 0
    // Integer average, so two items at 50 and 75 give 125 / 2 = 62.
    return totalPercent / (media?.size ?: 0)
  }

  fun isCanShowInChatList(): Boolean
    = !cancelMessage && !isDelete && contentType != ContentType.SYSTEM_ALBUM

  fun isOaMessage(): Boolean {
    // Both ids must be non-empty; an `oaId` alone does not make the message an OA message.
    return !oaId.isNullOrEmpty() && !senderId.isNullOrEmpty()
  }

  fun isMe(itemUserId: String? = null): Boolean {
    // With no argument, the logged-in user's id is compared, against `oaId` for OA messages and
    // against `senderId` otherwise.
    val userId = itemUserId ?: UserInstance.instance.getUserId()
    return if (this.isOaMessage()) {
      return userId == oaId
    } else {
      return userId == senderId
    }
  }

  fun isSystemMessageInGroup(): Boolean {
    // Requires a group action whose name is anything but NONE.
    return groupAction != null && groupAction?.actionName != GroupActionName.NONE
  }

  fun isMessageDisappear(): Boolean {
    return disappearTime != null
  }

  fun isMessageCanShare(): Boolean {
    // Null or empty media gives true. Media with no shareable item gives an empty filter result,
    // so the check is true || false → false.
    return mediaCanShare?.isEmpty() != true || media.isNullOrEmpty()
  }

  val mediaCanShare: List<ResultMedia>? get() {
    // Returns a new filtered list, or null when media is null; this is also true of the two lists
    // below.
    return media?.filter {
      it.isCanShare
    }
  }

  val mediaCancel: List<ResultMedia>? get() {
    return media?.filter {
      it.cancelMedia
    }
  }

  val mediaIsSelected: List<ResultMedia>? get() {
    return media?.filter {
      it.isSelected
    }
  }

  // No file descriptors are written, so the flags are 0.
  override fun describeContents(): Int = 0

  // The constructor's properties in declaration order; CREATOR reads them back in the same order.
  // Lists are written as plain lists and copied back into RealmLists.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(sessionId)
    parcel.writeString(messageId)
    parcel.writeLong(messageTimeStamp)
    parcel.writeString(senderId)
    // Dates go through `writeSerializable`, which also carries null and is read back with a cast
    // to `Date?`.
    parcel.writeSerializable(createTime)
    parcel.writeString(referenceKey)
    parcel.writeString(oaId)
    parcel.writeInt(readCount)
    parcel.writeString(_contentType)
    parcel.writeString(content)
    parcel.writeValue(media?.toList())
    parcel.writeSerializable(updateTime)
    parcel.writeString(referenceId)
    parcel.writeValue(sender)
    parcel.writeString(_status)
    // Booleans are written as 1 or 0 and read back as `!= 0`.
    parcel.writeInt(if (strangerMessage) 1 else 0)
    parcel.writeInt(if (blockMessage) 1 else 0)
    parcel.writeInt(if (cancelMessage) 1 else 0)
    parcel.writeInt(if (deleteMessage) 1 else 0)
    parcel.writeString(replyMessageId)
    parcel.writeString(replyMediaId)
    parcel.writeString(displayName)
    parcel.writeString(avatar)
    parcel.writeInt(destructTime)
    parcel.writeSerializable(disappearTime)
    parcel.writeString(rename)
    parcel.writeValue(mentions?.toList())
    parcel.writeValue(groupAction)
    parcel.writeValue(uniqueIds?.toList())
    parcel.writeLong(destructTimeStamp)
    parcel.writeValue(shareContact)
    parcel.writeValue(album)
    parcel.writeValue(sticker)
    parcel.writeValue(note)
    parcel.writeInt(if (isBroadcast) 1 else 0)
    parcel.writeInt(msgVersion)
    parcel.writeValue(call)
    parcel.writeValue(hideMsgUserIds?.toList())
    parcel.writeString(groupMessageId)
    parcel.writeInt(if (isHideInChat) 1 else 0)
    parcel.writeInt(if (isDelete) 1 else 0)
    parcel.writeValue(urlPreviewContent?.toList())
    parcel.writeInt(if (isPreviewLink) 1 else 0)
    parcel.writeSerializable(restoreTime)
    // `isFetchMessage` is a nullable Boolean, so `writeValue` keeps null distinct from false.
    parcel.writeValue(isFetchMessage)
    parcel.writeString(searchTokens)
    // `viewHeight`, `isFirstUnRead`, `isSelected` and `isPin` are not written and reset to their
    // defaults on the reading side.
    parcel.writeValue(replyContent)
  }

  // Naming the companion `CREATOR` exposes the static field that Android looks up to rebuild
  // Parcelable objects.
  companion object CREATOR : Parcelable.Creator<MessageContent> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MessageContent {
      // `readValue` needs this loader to instantiate the app's own classes such as `Member` and
      // `ResultMedia`.
      val loader = MessageContent::class.java.classLoader
      // Arguments are positional and must follow the constructor order, which equals the write
      // order. `!!` is used only for fields written from non-null properties.
      return MessageContent(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        (parcel.readValue(loader) as List<ResultMedia>?)?.let { RealmList<ResultMedia>().apply { addAll(it) } },
        parcel.readSerializable() as Date?,
        parcel.readString()!!,
        parcel.readValue(loader) as Member?,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        (parcel.readValue(loader) as List<MentionTag>?)?.let { RealmList<MentionTag>().apply { addAll(it) } },
        parcel.readValue(loader) as GroupAction?,
        (parcel.readValue(loader) as List<String>?)?.let { RealmList<String>().apply { addAll(it) } },
        parcel.readLong(),
        parcel.readValue(loader) as ShareContact?,
        parcel.readValue(loader) as MsgAlbum?,
        parcel.readValue(loader) as Sticker?,
        parcel.readValue(loader) as Note?,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readValue(loader) as CallContent?,
        (parcel.readValue(loader) as List<String>?)?.let { RealmList<String>().apply { addAll(it) } },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        (parcel.readValue(loader) as List<UrlPreviewContent>?)?.let { RealmList<UrlPreviewContent>().apply { addAll(it) } },
        parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readValue(loader) as Boolean?,
        parcel.readString(),
        parcel.readValue(loader) as ReplyContent?
      )
    }

    /**
     * Creates the typed array Android needs when unparceling arrays of messages.
     */
    override fun newArray(size: Int): Array<MessageContent?> = arrayOfNulls(size)
  }
}
