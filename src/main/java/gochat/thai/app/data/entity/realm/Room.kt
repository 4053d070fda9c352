/*
 * Holds a chat room that is stored in Realm, read from JSON by Gson using the @SerializedName
 * keys, and passed between Android components as a Parcelable. Stored fields live in the primary
 * constructor. The @Ignore properties hold in-memory state that Realm does not store and
 * writeToParcel does not write. Derived properties compare the member, admin and pending id lists
 * with the signed-in user id from PrefManagerHolder to work out the user's role and what they may
 * do. Others compare the join, kick, leave, pending and group-deletion times to work out how
 * membership ended. The is…Update methods compare this room with a newer copy to report visible
 * changes, and writeToParcel and the private Parcel constructor must keep the same field order.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import model.GroupPermission
import model.SessionType

import gochat.thai.app.data.local.IgnoreUpdate
import gochat.thai.app.data.local.ValidateEmptyOrNull
import gochat.thai.app.data.pref.UserInstance.PrefManagerHolder

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore


import unnamed.isOwner

import utils.ParcelListHelper
import app.callback.isValidIndex
import java.util.Date

@Keep
open class Room
/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor that Realm
 * needs. The parameter order is also the positional order in which the Parcel constructor passes
 * its values.
 */
constructor(

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("sessionId")
    @PrimaryKey
    var sessionId: String? = "",


    @SerializedName("sessionType")
    private var _sessionType: String? = SessionType.CHAT.value,


    @SerializedName("sessionName")
    var sessionName: String? = "",

    @SerializedName("groupName")
    var groupName: String? = "",

    @SerializedName("groupStatusMessage")
    var groupStatusMessage: String? = "",

    @SerializedName("groupAvatar")
    var groupAvatar: Avatar? = null,

    @SerializedName("adminCount")
    var adminCount: Int? = 0,

    @SerializedName("memberCount")
    var memberCount: Int? = 0,

    @SerializedName("pendingCount")
    var pendingCount: Int? = 0,

    @SerializedName("pinMessage")
    var pinMessage: RealmList<String>? = null,

    @SerializedName("inviteLink")
    var inviteLink: String? = "",


    @SerializedName("permission")
    @ValidateEmptyOrNull
    private var _permission: String? = null,

    @SerializedName("allowUserInvite")
    var allowUserInvite: Boolean? = true,

    @SerializedName("allowLinkInvite")
    var allowLinkInvite: Boolean? = true,

    @SerializedName("createdTime")
    var createTime: Date? = null,

    @SerializedName("updatedTime")
    var updateTime: Date? = null,

    @SerializedName("user")
    var user: Member? = null,

    @SerializedName("isFavorite")
    var isFavorite: Boolean? = null,

    @SerializedName("isMute")
    var isMute: Boolean? = null,

    @SerializedName("isPin")
    var isPin: Boolean? = null,

    @SerializedName("isMarkAsUnread")
    var isMarkAsUnread: Boolean? = false,

    @SerializedName("isHidden")
    var isHidden: Boolean? = null,

    @SerializedName("deletedTime")
    var deletedTime: Date? = null,

    @SerializedName("groupDeletedTime")
    var groupDeletedTime: Date? = null,

    @SerializedName("isDeleted")
    var isDeleted: Boolean? = false,

    @IgnoreUpdate
    var isShow: Boolean? = false,

    @SerializedName("message")
    @IgnoreUpdate
    var message: MessageContent? = null,

    @SerializedName("ownerUserId")
    var ownerUserId: String? = null,

    @SerializedName("adminUserIds")
    var adminUserIds: RealmList<String>? = null,

    @SerializedName("memberUserIds")
    var memberUserIds: RealmList<String>? = null,

    @SerializedName("pendingUserIds")
    var pendingUserIds: RealmList<String>? = null,

    //uniqueIds : trung thứ tự = memberUserIds lưu uniqueId -- uniqueIdOnGroup
    @SerializedName("uniqueIds")
    var uniqueIds: RealmList<String>? = null,

    @SerializedName("official")
    var official: Member? = null,

    @IgnoreUpdate
    var firstUnknownMsgId: String? = null,

    @IgnoreUpdate
    var firstUnknownMsgTime: Date? = null,

    @ValidateEmptyOrNull
    var sortName: String? = null,

    @IgnoreUpdate
    var doneDeleteTime: Date? = null,

    @IgnoreUpdate
    var selfDestructTime: Long = 0L,

    @IgnoreUpdate
    var selfDestructId: Int = 0,

    @IgnoreUpdate
    var firstMsgTimeUnread: Date? = null,

    @IgnoreUpdate
    var firstMsgIdUnread: String? = null,

    @IgnoreUpdate
    var unreadCount: Int? = 0,

    @IgnoreUpdate
    var showTime: Date? = null,

    @IgnoreUpdate
    var startUnreadMsgDate: Date? = null,

    @IgnoreUpdate
    var startUnreadMsgId: String? = null,

    @IgnoreUpdate
    var firstMsgId: String? = null,

    @IgnoreUpdate
    var firstMsgDate: Date? = null,

    @IgnoreUpdate
    var firstMsgTimestamp: Long? = null,

    @IgnoreUpdate
    var firstMsgSyncComplete: Boolean = false,

    @IgnoreUpdate
    var lastMsgId: String? = null,

    @IgnoreUpdate
    var lastMsgDate: Date? = null,

    @IgnoreUpdate
    var lastMsgTimestamp: Long? = null,

    @IgnoreUpdate
    var lastMsgSyncComplete: Boolean = false,

    @IgnoreUpdate
    var lastReadMsgRoomSync: String? = null,

    @IgnoreUpdate
    var lastReadMsgMeSync: String? = null,

    @IgnoreUpdate
    var isFetchCompleted: Boolean? = null,

    @IgnoreUpdate
    var isSyncPinComplete: Boolean = false,

    @IgnoreUpdate
    var isMention: Boolean = false,

    @IgnoreUpdate
    var haveFail: Boolean? = false,

    @IgnoreUpdate
    var restoreTime: Date? = null,

    @IgnoreUpdate
    var lastMessageTimeFetch: Date? = null,

    @IgnoreUpdate
    var stickerPackageId: String? = null,

    @IgnoreUpdate
    var periodTimes: RealmList<PeriodTime>? = RealmList(),

    @ValidateEmptyOrNull
    var joinedTime: Date? = null,

    @ValidateEmptyOrNull
    var kickedTime: Date? = null,

    @ValidateEmptyOrNull
    var leaveTime: Date? = null,

    @ValidateEmptyOrNull
    var pendingTime: Date? = null,

    var draftMessage: MessageContent? = null

) : RealmObject(), Parcelable {

    // @JvmField exposes CREATOR as a static field, which is where the Android framework looks when
    // it unparcels a Room.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Room> = RoomCreator()

    }

    // Properties marked @Ignore are not stored by Realm and are not written by writeToParcel, so
    // after a database read or a parcel round trip they hold their initial values.
    @Ignore
    var isForceSave: Boolean? = null

    @Ignore
    var membersUnknown = mutableListOf<Member>()

    @Ignore
    var isSelected: Boolean = false

    // members stays null until a caller fills it. getMemberId scans it, and getMemberUnknown scans
    // membersUnknown the same way.
    @Ignore
    var members: MutableList<Member>? = null

    @Ignore
    var isNeedUpdate: Boolean = false

    // uniqueIds is index-aligned with memberUserIds
    private fun getUniqueId(memberId: String?): String? {
        // indexOfLast yields -1 when the id is absent or memberUserIds is null, and with a
        // duplicated id the last position wins. Example: memberUserIds [a, b, c] with uniqueIds
        // [u1, u2, u3] gives u2 for b.
        val indexOfMember = memberUserIds?.indexOfLast { it == memberId } ?: -1
        // Returns null when uniqueIds is null or when isValidIndex rejects the index for that
        // list.
        return uniqueIds.takeIf { it != null && isValidIndex(indexOfMember, it) }?.get(indexOfMember)
    }

    // Reads values in exactly the order writeToParcel writes them and passes them positionally to
    // the primary constructor. Nullable Int, Long and Boolean fields arrive as a presence flag
    // followed by the value, so each such argument reads the flag first and the value only if the
    // flag is non-zero. Booleans are stored as 0 or 1, and nested Parcelables are read with this
    // class's class loader.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Room::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ParcelListHelper.read(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readParcelable(Room::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readParcelable(Room::class.java.classLoader),
        parcel.readString(),
        ParcelListHelper.read(parcel),
        ParcelListHelper.read(parcel),
        ParcelListHelper.read(parcel),
        ParcelListHelper.read(parcel),
        parcel.readParcelable(Room::class.java.classLoader),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() > 0) RealmList<PeriodTime>().also {
            // The list exists only when the leading flag is positive; the element count follows,
            // then each PeriodTime in order.
            val max = parcel.readInt()
            for (i in 0 until max)
                it.add(parcel.readParcelable(PeriodTime::class.java.classLoader))
        } else null,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readParcelable(Room::class.java.classLoader)
    )

    fun getDisplayRoom(): String {
        // The when has no else branch, so it covers every SessionType. A chat shows the other
        // party's name from userInfo, and a group shows groupName, or an empty string when that is
        // null.
        return when (sessionType) {
            SessionType.CHAT -> "${userInfo?.userDisplayName}"
            SessionType.GROUP -> {
                groupName ?: ""
            }
        }
    }

    /** Keeps sortName equal to the lowercased display name, as Member and User do before a save. */
    fun updateSortNameForSave() {
        // Kotlin's lowercase() uses the root locale, so the stored sort key does not depend on the
        // device language.
        sortName = getDisplayRoom().lowercase()
    }

    // Looks up the signed-in user's entry in uniqueIds through getUniqueId; it is null when that
    // user is not in memberUserIds.
    val meUniqueId: String?
        get() = this.getUniqueId(PrefManagerHolder.instance.getUserId())


    // Scans the in-memory members list by id and returns null when the list is null or holds no
    // match.
    fun getMemberId(senderId: String): Member? {
        members?.forEach { member ->
            if (member.id == senderId) {
                return member
            }
        }
        return null
    }

    fun getMemberUnknown(senderId: String): Member? {
        membersUnknown.forEach { member ->
            if (member.id == senderId) {
                return member
            }
        }
        return null
    }

    // A stored value that is null or matches no SessionType falls back to CHAT, so unexpected
    // server data still yields a usable type.
    var sessionType: SessionType
        get() = SessionType.values().firstOrNull { it.value == _sessionType } ?: SessionType.CHAT
        set(value) {
            _sessionType = value.value
        }

    // Only stores the raw value. groupPermission below is computed from the id lists and does not
    // read _permission.
    fun setPermission(value: GroupPermission) {
        _permission = value.value
    }

    val groupPermission: GroupPermission
        get() {
            val currentUserId = PrefManagerHolder.instance.getUserId()
            val isCreator = ownerUserId == currentUserId
            val isAdmin = adminUserIds?.firstOrNull { it == currentUserId } != null
            val isMember = memberUserIds?.firstOrNull { it == currentUserId } != null
            val isPending = pendingUserIds?.firstOrNull { it == currentUserId } != null
            // The checks run in priority order, so a user in several lists gets the highest role.
            // For example, a user in both memberUserIds and pendingUserIds gets MEMBER, and one
            // who is ownerUserId and also in adminUserIds gets OWNER.
            return when {
                isCreator -> GroupPermission.OWNER
                isAdmin -> GroupPermission.ADMIN
                isMember -> GroupPermission.MEMBER
                isPending -> GroupPermission.PENDING
                else -> GroupPermission.NONE
            }
        }

    // Returns a copy of memberUserIds as a plain list, or an empty list when it is null, so
    // callers can count and iterate without null checks.
    val memberIds: List<String>
        get() = memberUserIds?.toList() ?: arrayListOf()

    // Members that are listed as not pending; 0 when there is no pending list
    val activeMemberCount: Int
        get() = memberUserIds?.filter { pendingUserIds?.contains(it) == false }?.size ?: 0

    val isPrivateChat: Boolean
        get() = sessionType == SessionType.CHAT

    val isGroupChat: Boolean
        get() = sessionType == SessionType.GROUP

    val isOwnerDeleteGroup: Boolean
        get() {
            // A time that is not set becomes -1, so it compares below any real time. The owner
            // case needs the deletion to come after the join and to carry exactly the same instant
            // as leaveTime.
            val t1 = joinedTime?.time ?: -1
            val t3 = groupDeletedTime?.time ?: -1
            val t4 = leaveTime?.time ?: -1
            return isMeOwner && t3 > t1 && t3 == t4
        }

    val isMemberDeleteGroup: Boolean
        get() {
            // Follows the same pattern as isOwnerDeleteGroup but matches kickedTime and has no
            // owner check. Example: joined 100, deleted 200 and kicked 200 gives true.
            val t1 = joinedTime?.time ?: -1
            val t3 = groupDeletedTime?.time ?: -1
            val t2 = kickedTime?.time ?: -1
            return t3 > t1 && t3 == t2
        }

    val isGroupDeleted: Boolean
        get() {
            // True only when the deletion time is strictly later than every other membership time;
            // if no time is set, all values are -1 and the result is false. Example: joined 100,
            // left 150 and deleted 200 gives true, but left 200 with deleted 200 is a tie and
            // gives false.
            val t1 = joinedTime?.time ?: -1
            val t2 = kickedTime?.time ?: -1
            val t3 = groupDeletedTime?.time ?: -1
            val t4 = leaveTime?.time ?: -1
            val t5 = pendingTime?.time ?: -1
            return t3 > t1 && t3 > t2 && t3 > t4 && t3 > t5
        }

    val isKick: Boolean
        get() {
            // The kick must be strictly the latest of the five times, so a later join, leave,
            // pending request or group deletion cancels it, and equal times give false.
            val t1 = joinedTime?.time ?: -1
            val t2 = kickedTime?.time ?: -1
            val t3 = groupDeletedTime?.time ?: -1
            val t4 = leaveTime?.time ?: -1
            val t5 = pendingTime?.time ?: -1
            return t2 > t1 && t2 > t4 && t2 > t3 && t2 > t5
        }

    val isLeave: Boolean
        get() {
            // Example: joined 100, kicked 50 and left 120 gives true; a later join at 130 turns it
            // false.
            val t1 = joinedTime?.time ?: -1
            val t2 = kickedTime?.time ?: -1
            val t3 = groupDeletedTime?.time ?: -1
            val t4 = leaveTime?.time ?: -1
            val t5 = pendingTime?.time ?: -1
            return t4 > t1 && t4 > t2 && t4 > t3 && t4 > t5
        }

    val isOfficial: Boolean
        get() {
            return official != null
        }

    val userInfo: Member?
        get() {
            // An official account takes precedence over the regular user, and setUserInfo writes
            // back into whichever of the two slots this getter reads.
            return if (official != null) {
                official
            } else {
                user
            }
        }

    fun setUserInfo(member: Member) {
        if (isOfficial) {
            official = member
        } else {
            user = member
        }
    }

    private fun isBlockUpdate(roomNew: Room?): Boolean {
        // Compares the block flag of both rooms' userInfo. With no new room, null is compared
        // against the current flag.
        return roomNew?.userInfo?.isBlock != userInfo?.isBlock
    }

    fun isMessagePinUpdate(roomNew: Room?): Boolean {
        // Only the counts are compared, and a list that is not set counts as 0. Example: two pins
        // before and none after gives true.
        val pinMessageSize = roomNew?.pinMessage?.size ?: 0
        val pinMessageOldSize = pinMessage?.size ?: 0
        return pinMessageSize != pinMessageOldSize
    }

    fun isDeleteRoom(roomOld: Room?): Boolean {
        // Here the receiver is the newer room. If the old room has no deletion time, the result is
        // false. Otherwise a missing new time counts as 0, so only a strictly later deletedTime
        // returns true.
        if (roomOld?.deletedTime == null) return false
        return (this.deletedTime?.time ?: 0L) > (roomOld.deletedTime?.time ?: 0L)
    }

    fun isHiddenUpdate(roomNew: Room?): Boolean {
        // With no new room, the current flag itself is reported, with null counting as false. The
        // isPin, isMute, isShow and isFavorite checks below follow the same rule.
        return if (roomNew != null) {
            roomNew.isHidden != isHidden
        } else isHidden ?: false
    }

    fun isPinUpdate(roomNew: Room?): Boolean {
        return if (roomNew != null) {
            roomNew.isPin != isPin
        } else isPin ?: false
    }

    fun isMemberUpdate(roomNew: Room?): Boolean {
        // A null new room counts every size as 0, so any non-empty list here reports a change.
        // Only list sizes and the active count are compared, not the ids themselves.
        if ((roomNew?.memberIds?.size ?: 0) == memberIds.size &&
            (roomNew?.adminUserIds?.size ?: 0) == (adminUserIds?.size ?: 0) &&
            (roomNew?.pendingUserIds?.size ?: 0) == (pendingUserIds?.size ?: 0) &&
            (roomNew?.activeMemberCount ?: 0) == activeMemberCount
        )
            return false
        return true
    }

    fun isMuteUpdate(roomNew: Room?): Boolean {
        return if (roomNew != null) {
            roomNew.isMute != isMute
        } else isMute ?: false
    }

    private fun isShowUpdate(roomNew: Room?): Boolean {
        return if (roomNew != null) {
            roomNew.isShow != isShow
        } else isShow ?: false
    }

    fun isFavoriteUpdate(roomNew: Room?): Boolean {
        return if (roomNew != null) {
            roomNew.isFavorite != isFavorite
        } else isFavorite ?: false
    }

    fun isRoomUpdate(roomNew: Room?): Boolean {
        // Evaluation stops at the first check that reports a change, in the order written.
        return isBlockUpdate(roomNew) || isFavoriteUpdate(roomNew) || isMessagePinUpdate(roomNew) || isHiddenUpdate(roomNew) ||
                isPinUpdate(roomNew) || isMemberUpdate(roomNew) || isMuteUpdate(roomNew) || isShowUpdate(roomNew)
    }

    val isCanPinMessage: Boolean
        get() {
            // A private chat always allows pinning. A group allows it for every role except NONE
            // and PENDING, which from groupPermission leaves OWNER, ADMIN or MEMBER.
            return (isPrivateChat || (isGroupChat && groupPermission !in
                    listOf(GroupPermission.NONE, GroupPermission.PENDING)))
        }

    val isCanShowPinMessage: Boolean
        get() {
            // Stored pins stay visible after the group is deleted, even when the user may no
            // longer pin.
            return isCanPinMessage || (groupDeletedTime != null && !pinMessage.isNullOrEmpty())
        }

    val isMeOwner: Boolean
        get() {
            // Private chats are never owned; for groups the answer comes from isOwner applied to
            // ownerUserId.
            return if (isGroupChat)
                ownerUserId.isOwner
            else
                false
        }

    val isMeMember: Boolean
        get() {
            // True when isOwner holds for any member id, and false for an empty or null member
            // list.
            return memberIds.any { it.isOwner }
        }

    fun isMember(id: String): Boolean {
        // Needs an exact match in memberUserIds; a null list gives false.
        return memberUserIds?.find { it == id } != null
    }

    val isMePending: Boolean
        get() {
            // True when isOwner holds for any pending id; a null list gives false.
            return pendingUserIds?.find { it.isOwner } != null
        }

    override fun describeContents() = 0

    // This order defines the parcel layout and must match the Parcel constructor field for field.
    // A new field needs its write and its read at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sessionId)
        parcel.writeString(_sessionType)
        parcel.writeString(sessionName)
        parcel.writeString(groupName)
        parcel.writeString(groupStatusMessage)
        parcel.writeParcelable(groupAvatar, flags)
        parcel.writeIntOrNull(adminCount)
        parcel.writeIntOrNull(memberCount)
        parcel.writeIntOrNull(pendingCount)
        ParcelListHelper.write(pinMessage, parcel, flags)
        parcel.writeString(inviteLink)
        parcel.writeString(_permission)
        parcel.writeBooleanOrNull(allowUserInvite)
        parcel.writeBooleanOrNull(allowLinkInvite)
        parcel.writeSerializable(createTime)
        parcel.writeSerializable(updateTime)
        parcel.writeParcelable(user, flags)
        parcel.writeBooleanOrNull(isFavorite)
        parcel.writeBooleanOrNull(isMute)
        parcel.writeBooleanOrNull(isPin)
        parcel.writeBooleanOrNull(isMarkAsUnread)
        parcel.writeBooleanOrNull(isHidden)
        parcel.writeSerializable(deletedTime)
        parcel.writeSerializable(groupDeletedTime)
        parcel.writeBooleanOrNull(isDeleted)
        parcel.writeBooleanOrNull(isShow)
        parcel.writeParcelable(message, flags)
        parcel.writeString(ownerUserId)
        ParcelListHelper.write(adminUserIds, parcel, flags)
        ParcelListHelper.write(memberUserIds, parcel, flags)
        ParcelListHelper.write(pendingUserIds, parcel, flags)
        ParcelListHelper.write(uniqueIds, parcel, flags)
        parcel.writeParcelable(official, flags)
        parcel.writeString(firstUnknownMsgId)
        parcel.writeSerializable(firstUnknownMsgTime)
        parcel.writeString(sortName)
        parcel.writeSerializable(doneDeleteTime)
        parcel.writeLong(selfDestructTime)
        parcel.writeInt(selfDestructId)
        parcel.writeSerializable(firstMsgTimeUnread)
        parcel.writeString(firstMsgIdUnread)
        parcel.writeIntOrNull(unreadCount)
        parcel.writeSerializable(showTime)
        parcel.writeSerializable(startUnreadMsgDate)
        parcel.writeString(startUnreadMsgId)
        parcel.writeString(firstMsgId)
        parcel.writeSerializable(firstMsgDate)
        parcel.writeLongOrNull(firstMsgTimestamp)
        parcel.writeInt(if (firstMsgSyncComplete) 1 else 0)
        parcel.writeString(lastMsgId)
        parcel.writeSerializable(lastMsgDate)
        parcel.writeLongOrNull(lastMsgTimestamp)
        parcel.writeInt(if (lastMsgSyncComplete) 1 else 0)
        parcel.writeString(lastReadMsgRoomSync)
        parcel.writeString(lastReadMsgMeSync)
        parcel.writeBooleanOrNull(isFetchCompleted)
        parcel.writeInt(if (isSyncPinComplete) 1 else 0)
        parcel.writeInt(if (isMention) 1 else 0)
        parcel.writeBooleanOrNull(haveFail)
        parcel.writeSerializable(restoreTime)
        parcel.writeSerializable(lastMessageTimeFetch)
        parcel.writeString(stickerPackageId)
        // periodTimes is written as a presence flag, then the size, then each element, which
        // matches the read loop in the Parcel constructor.
        parcel.writeInt(if (periodTimes == null) 0 else 1)
        periodTimes?.apply {
            parcel.writeInt(size)
            periodTimes?.forEach { parcel.writeParcelable(it, 0) }
        }
        parcel.writeSerializable(joinedTime)
        parcel.writeSerializable(kickedTime)
        parcel.writeSerializable(leaveTime)
        parcel.writeSerializable(pendingTime)
        parcel.writeParcelable(draftMessage, flags)
    }

    // Builds rooms through the private Parcel constructor. newArray supplies the null-filled array
    // the framework needs for arrays of Parcelables.
    class RoomCreator : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(parcel)
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}

// Writes a presence flag (0 = null, 1 = present) followed by the value
private fun Parcel.writeIntOrNull(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Uses the same presence-flag layout as writeIntOrNull, with the value written as 1 or 0. For
 * example, false becomes 1 then 0, and null becomes a single 0.
 */
private fun Parcel.writeBooleanOrNull(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * Uses the same layout but writes the value as a Long after the Int flag, which is what the
 * constructor's readLong after readInt expects.
 */
private fun Parcel.writeLongOrNull(value: Long?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(value)
    }
}
