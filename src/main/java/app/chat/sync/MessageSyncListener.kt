package app.chat.sync

import android.icu.text.BreakIterator
import android.net.Uri
import app.chat.MessageGroup
import model.CallAction
import socket.CallSocketEvent
import enums.ChatType2
import enums.ContentType
import model.GroupActionName
import model.GroupPermission
import app.model.MentionType
import app.chat.realm.MessageRepository
import enums.MessageStatus
import app.chat.realm.PrimaryKeyHelper
import app.chat.realm.RoomHelper
import model.RoomUpdateType
import model.SessionType
import app.data.RealmQueryHelper
import app.event.EventBus
import app.event.JoinRoomEvent
import app.event.MessageUpdateEvent
import app.event.RoomListUpdateEvent
import app.event.RoomUpdateEvent
import app.event.UnSentImage
import app.message.paging.DestructTimerManager
import app.ui.currentDate
import app.ui.MediaDownloader
import app.ui.PeriodTimeComparator
import app.ui.PeriodTimeComparator2
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.PeriodTime
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.utils.TimeUtils
import io.realm.Realm
import timber.log.Timber
import unnamed.MessageSyncUtils
import unnamed.PrefMatcher
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Applies one MessageGroup from the source fromType to the Room found by sessionId at
 * construction. Every step checks that room is still valid, and subclasses adjust behaviour
 * through the open hooks.
 */
open class MessageSyncListener(
    // ================= CORE =================
    private val groupMessages: MessageGroup?,
    val fromType : ChatType2,
    private val dao: MessageRepository,
    messageSocketEvent: CallSocketEvent?,
    val realm: Realm,
) {

    // ================= STATE =================

    private var unreadPending = true

    var sessionId: String? =
        groupMessages?.sessionId

    private var groupMessageId: String? =
        groupMessages?.groupMessageId

    /**
     * Every message written in handleMessage, in processing order.
     */
    val addedMessages = ArrayList<MessageContent>()

    // ================= USER =================

    val myUserId =
        UserInstance.getInstance().getUser()?.id ?: ""

    // ================= ROOM =================

    protected val room =
        RealmQueryHelper.buildQuery(
            realm,
            Room::class.java,
            "sessionId",
            sessionId
        ) as Room?

    @get:JvmName("changeCountValue") @set:JvmName("changeCountValue") var changeCount = 0

    /**
     * Wraps the same realm and room; updatePeriodTimeInRoom works through it.
     */
    private val roomHelper =
        RealmRoomHolder(
            realm,
            room
        )


    // =================================================
    // ================= MESSAGE EVENT =================
    // =================================================

    open fun postMessageEvent(
        content: MessageContent
    ) {

        val messages =
            arrayListOf(content)

        EventBus.post(
            MessageUpdateEvent(
                sessionId ?: "",
                messages,
                fromType
            )
        )
    }


    // =================================================
    // ================= MESSAGE UPDATE =================
    // =================================================

    fun updateStatus(
        content: MessageContent,
        dbMessage: MessageContent?
    ) {

        // Values from the group override those on the message only when the group has them.
        groupMessageId?.let {
            content.groupMessageId = it
        }

        sessionId?.let {
            content.sessionId = it
        }

        val roomLocal =
            this.room

        // ================= READ =================

        content.status =
            if (
                roomLocal != null &&
                roomLocal.isValid &&
                roomLocal.sessionType ==
                SessionType.GROUP
            ) {

                // Group read state: read once the room's meUniqueId appears in uniqueIds. Priority
                // is READ, then a FAIL already on content, then the stored status, then PENDING
                // promoted to SENT_COMPLETE. Example: PENDING with no stored row gives
                // SENT_COMPLETE, while PENDING with a stored FAIL gives FAIL.
                val myId =
                    roomLocal.meUniqueId

                val readList =
                    content.uniqueIds

                val hasRead =
                    readList?.find { it == myId }

                when {

                    hasRead != null ->
                        MessageStatus.READ

                    content.status ==
                            MessageStatus.FAIL ->
                        content.status

                    dbMessage?.status != null ->
                        dbMessage.status!!

                    content.status ==
                            MessageStatus.PENDING ->
                        MessageStatus.SENT_COMPLETE

                    else -> content.status
                }

            } else {

                // Non-group rooms, and a missing or invalid room, use readCount instead of
                // uniqueIds; the priority order is the same.
                when {

                    content.readCount > 0 ->
                        MessageStatus.READ

                    content.status ==
                            MessageStatus.FAIL ->
                        content.status

                    dbMessage?.status != null ->
                        dbMessage.status!!

                    content.status ==
                            MessageStatus.PENDING ->
                        MessageStatus.SENT_COMPLETE

                    else -> content.status
                }
            }

        // ================= UNSENT =================

        content.contentType =
            if (content.cancelMessage)
                // cancelMessage overrides whatever type arrived.
                ContentType.UNSENT
            else
                content.contentType

        if (content.deleteMessage == true) {
            content.isDelete = true
        }

        // Only these three types mark the whole message unsent from their media.
        if (
            content.contentType ==
            ContentType.STICKER ||
            content.contentType ==
            ContentType.CALL ||
            content.contentType ==
            ContentType.NOTE
        ) {

            if (!content.media.isNullOrEmpty()) {

                // A message with no media (a sticker as the app sends it) is not cancelled by it.
                val total =
                    content.media?.size

                var cancelCount = 0

                // An item already marked isDelete counts as cancelled. deleteMedia is copied into
                // isDelete only after the count, so an item with only deleteMedia set is not
                // counted in this pass.
                content.media?.forEach {
                    if (
                        it.cancelMedia == true ||
                        it.isDelete
                    ) {
                        cancelCount++
                    }

                    if (it.deleteMedia == true) {
                        it.isDelete = true
                    }
                }

                // every media item is cancelled or deleted, so the whole message counts as unsent
                if (total == cancelCount) {
                    content.contentType =
                        ContentType.UNSENT
                    content.cancelMessage = true
                }
            }
        }
    }


    // =================================================
    // ================= VISIBILITY =================
    // =================================================

    fun isGroupRoom(): Boolean =
        room?.sessionType ==
                SessionType.GROUP


    /**
     * Until doneDeleteTime is set, deletedTime is the cut-off; once it is set, deletedTime is
     * ignored. A message with restoreTime never counts as deleted. Example: cut-off 10:00 hides an
     * unrestored 09:00 message.
     */
    fun isDeletedByRoom(
        c: MessageContent
    ): Boolean =

        (
                room?.doneDeleteTime == null &&
                        c.createTime != null &&
                        room?.deletedTime != null &&
                        room?.deletedTime!!.after(
                            c.createTime
                        ) &&
                        c.restoreTime == null
                )
                ||

                (
                        room?.doneDeleteTime != null &&
                                c.createTime != null &&
                                room?.doneDeleteTime!!.after(
                                    c.createTime
                                ) &&
                                c.restoreTime == null
                        )


    /**
     * Non-group rooms always pass. A group with no joinedTime hides everything. After a kick or
     * leave, messages at or after that time are hidden unless joinedTime is later. Example: joined
     * 100, kicked 200, message 250 is hidden. Rejoined at 300 clears the kick test, but afterJoin
     * then needs 250 >= 300, so the message is still hidden.
     */
    fun isWithinMembership(
        c: MessageContent
    ): Boolean {

        // A missing createTime counts as 0, which fails afterJoin whenever joinedTime is after the
        // epoch.
        val msgTime =
            c.createTime?.time ?: 0L

        val afterJoin =
            if (!isGroupRoom()) true
            else if (
                room?.joinedTime == null
            ) false
            else {
                msgTime >=
                        (
                                room?.joinedTime
                                    ?.time ?: 0L
                                )
            }

        val afterKick =
            if (
                !isGroupRoom() ||
                room?.kickedTime == null
            ) true

            else (
                    (
                            room?.joinedTime
                                ?.time ?: 0L
                            ) >
                            (
                                    room?.kickedTime
                                        ?.time ?: 0L
                                )
                            ||
                            msgTime <
                            (
                                    room?.kickedTime
                                        ?.time ?: 0L
                                )
                    )

        val afterLeave =
            if (
                !isGroupRoom() ||
                room?.leaveTime == null
            ) true

            else (
                    (
                            room?.joinedTime
                                ?.time ?: 0L
                            ) >
                            (
                                    room?.leaveTime
                                        ?.time ?: 0L
                                )
                            ||
                            msgTime <
                            (
                                    room?.leaveTime
                                        ?.time ?: 0L
                                )
                    )

        return (
                afterJoin &&
                        afterKick &&
                        afterLeave
                )
    }


    /**
     * Any one condition is enough.
     * A sender who is not a stranger (a friend), the user, a group's system message, an official account.
     */
    fun isVisibleSender(
        c: MessageContent
    ): Boolean =

        !c.strangerMessage  ||

                c.getSenderId() ==
                myUserId ||

                c.isSystemMessageInGroup() ||

                room?.isOfficial == true


    /**
     * True only for KICK actions whose receiver passes PrefMatcher.isStoredValue; a missing
     * receiver is tested as empty.
     */
    open fun isKickAction(
        c: MessageContent
    ): Boolean =

        if (
            PrefMatcher.isStoredValue(
                c.groupAction?.receiverId ?: ""
            ) &&
            c.groupAction?.actionName ==
            GroupActionName.KICK
        )
            true
        else false


    /**
     * Only messages from others can notify. They are excluded when already read, when a call ended
     * as listed below, or when cancelled, disappearing or holding any cancelled media.
     */
    fun shouldNotify(
        c: MessageContent
    ): Boolean {

        val hasCancel =
            c.media
                ?.filter {
                    it.cancelMedia == true
                }
                ?.isNotEmpty()
                ?: false

        val block =
            c.isMessageDisappear()

        if (c.getSenderId() != myUserId) {

            val read =
                if (
                    room != null &&
                    room?.isValid == true &&
                    room?.sessionType ==
                    SessionType.GROUP
                ) {

                    val uniqueId =
                        room?.meUniqueId

                    c.uniqueIds?.find {
                        it == uniqueId
                    } != null

                } else {
                    c.readCount > 0
                }

            if (read)
                return false

            if (c.call != null &&
                when (
                    c.call
                        ?.endResult
                ) {

                    // Any other endResult, including null, still notifies.
                    CallAction.COMPLETE,
                    CallAction.ACCEPT_TIMEOUT,
                    CallAction.CONNECTION_LOST ->
                        true

                    else -> false
                }
            ) {
                return false
            }

            return !c.cancelMessage &&
                    !block &&
                    !hasCancel
        }

        return false
    }


    // =================================================
    // ================= CHECK CASES =================
    // =================================================

    open fun isFirstSync() = false

    /**
     * Both default to false, so firstMsgSyncComplete and lastMsgSyncComplete are only set by
     * subclasses that override them.
     */
    open fun isLastSync() = false

    /**
     * A valid room is required. In groups, PENDING or NONE permission hides the message, as do a
     * blocked user and the membership window. A kick action still shows when meMember is true.
     */
    open fun shouldShowMessage(
        content: MessageContent,
        meMember: Boolean
    ): Boolean =

        this.room != null &&
                this.room?.isValid == true &&
                (
                        (
                                (
                                        !isGroupRoom() ||
                                                this.room?.groupPermission != GroupPermission.PENDING
                                        ) &&

                                        (
                                                !isGroupRoom() ||
                                                        this.room?.groupPermission != GroupPermission.NONE
                                                ) &&

                                        this.room?.userInfo?.isBlock != true &&

                                        isWithinMembership(content)
                                )
                                ||

                                (meMember && isKickAction(content))
                        )


    open fun shouldSaveMessage(
        content: MessageContent,
        meMember: Boolean
    ): Boolean =

        (

                !(
                        content.blockMessage &&
                                content.getSenderId() !=
                                myUserId
                        )

                        &&

                        isVisibleSender(content)

                        &&

                        !(
                                content.isMessageDisappear() &&
                                        (DestructTimerManager.computeDelay(content) <= 0)
                                )

                        &&

                        !(
                                !content.hideMsgUserIds.isNullOrEmpty() &&
                                        content.hideMsgUserIds!!.any {
                                            // Hidden when any listed user id passes
                                            // PrefMatcher.isStoredValue.
                                            PrefMatcher.isStoredValue(
                                                it
                                            )
                                        }
                                )

                        &&

                        (
                                !meMember ||
                                        content.isDelete == true
                                )

                )


    // =================================================
    // ================= HANDLE MESSAGE =================
    // =================================================

    fun handleMessage(
        content: MessageContent,
        meMember: Boolean
    ) {

        // referenceKey is required because prepareMessage finds the stored copy by it.
        if (
            content.messageId.isEmpty() ||
            content.referenceKey.isNullOrEmpty() ||
            room == null ||
            room?.isValid != true
        ) return

        val notify =
            shouldNotify(content)

        // Counted per notifying message; prepareMessage may take it back for updates to messages
        // already stored.
        if (notify) changeCount++

        // ================= SAVE SENDER =================

        if (
            content.isOaMessage() == false &&
            !content.getSenderId().isNullOrEmpty()
        ) {

            // The sender is stored as a Member. Non-empty avatar and displayName on the message
            // win; otherwise the stored User's values are used. The User is read from a detached
            // copy.
            val userDB =
                RealmQueryHelper
                    .buildQuery(
                        realm,
                        User::class.java,
                        "id",
                        content.getSenderId() ?: ""
                    ) as User?

            val user =
                if (userDB != null)
                    realm.copyFromRealm(userDB)
                else null

            val member =
                Member()

            member.id =
                content.getSenderId()

            member.avatar =
                content.avatar.ifEmpty {
                    user?.avatars?.thumbnail
                }

            member.displayName =
                content.displayName.ifEmpty {
                    user?.userDisplayName
                }

            member.rename =
                user?.rename

            member.isDeletedAccount =
                user?.isDeletedAccount ?: false

            realm.insertOrUpdate(member)
        }

        val roomLocal =
            room ?: return

        // Captured before the group action below changes permission, so showKick and
        // shouldShowMessage use membership as it was before this message.
        val meMemberLocal =
            roomLocal.isMeMember
        var isDelete =
            content.isDelete

        // ================= MEDIA DELETE =================

        val oldQuery =
            realm.where(
                MessageContent::class.java
            )

        oldQuery.equalTo(
            "messageId",
            content.messageId
        )

        val oldContent =
            oldQuery.findFirst()

        // A stored delete sticks: once the stored copy is deleted, this update is treated as
        // deleted too.
        if (oldContent?.isDelete == true) {

            isDelete = true

        } else if (
            oldContent?.media != null
        ) {

            // Media already deleted locally stay deleted on the incoming copy, matched by
            // mediaRefKey, except on RESTORE.
            oldContent.media?.forEach { m ->

                if (
                    m.isDelete &&
                    fromType !=
                    ChatType2.RESTORE
                ) {

                    content
                        .media
                        ?.firstOrNull {
                            it.mediaRefKey ==
                                    m.mediaRefKey
                        }
                        ?.isDelete = true
                }
            }
        }

        // FETCH_MESSAGE and SYNC_MESSAGE never apply group-action side effects; RESTORE is
        // excluded just below. Every other source sets updateType to UPDATE, so DELETE stays only
        // when no action runs.
        val importantMsg =
            fromType ==
                    ChatType2.FETCH_MESSAGE ||
                    fromType ==
                    ChatType2.SYNC_MESSAGE

        // ================= GROUP ROLE =================

        var updateType =
            RoomUpdateType.DELETE

        if (
            roomLocal.isValid &&
            content.groupAction != null &&
            !importantMsg
        ) {

            val roomId =
                roomLocal.sessionId ?: ""

            val userId =
                content.getSenderId()

            val receiver =
                content.groupAction
                    ?.receiverId ?: ""

            val actionName =
                content.groupAction
                    ?.actionName

            // isKick tests the action's receiver and isLeave tests its sender against
            // PrefMatcher.isStoredValue. Each branch below uses them as such.
            val isKick =
                PrefMatcher.isStoredValue(
                    receiver
                )

            val isLeave =
                PrefMatcher.isStoredValue(
                    userId
                )

            if (
                fromType !=
                ChatType2.RESTORE
            ) {

                updateType =
                    RoomUpdateType.UPDATE

                when (actionName) {

                    // An invite changes the room only when the receiver matches, moving it to
                    // PENDING.
                    GroupActionName.INVITE -> {

                        if (isKick) {
                            roomLocal.pendingTime =
                                content.createTime

                            roomLocal.setPermission(
                                GroupPermission.PENDING)

                            RoomHelper.notifyGroupAction(
                                roomLocal,
                                realm,
                                RoomUpdateType.INVITE
                            )
                        }
                    }

                    GroupActionName.JOIN,
                    GroupActionName.ACCEPT,
                    GroupActionName.ADD -> {

                        if (isLeave) {

                            roomLocal.joinedTime =
                                content.createTime

                            roomLocal.draftMessage =
                                null

                            if (userId != null) {

                                // find-or-add keeps memberUserIds free of duplicates when the same
                                // join arrives twice.
                                roomLocal.memberUserIds
                                    ?.find { it == userId }
                                    ?: roomLocal.memberUserIds
                                        ?.add(userId)
                            }

                            roomLocal.setPermission(
                                GroupPermission.MEMBER)

                            EventBus.post(
                                JoinRoomEvent(
                                    realm.copyFromRealm(
                                        roomLocal
                                    )
                                )
                            )

                            RoomHelper.notifyGroupAction(
                                roomLocal,
                                realm,
                                RoomUpdateType.JOIN
                            )
                        }
                    }

                    // When the sender matches, leaving records leaveTime, removes that member and
                    // clears session data. Otherwise the receiver is removed. Both paths notify
                    // with UPDATE.
                    GroupActionName.LEAVE -> {

                        if (isLeave) {

                            roomLocal.leaveTime =
                                content.createTime
                            RoomHelper.removeMember(
                                dao,
                                roomLocal,
                                userId
                            )

                            RoomHelper.clearSessionData(
                                dao,
                                realm,
                                roomId
                            )
                        } else {
                            RoomHelper.removeMember(
                                dao,
                                roomLocal,
                                receiver
                            )
                        }

                        RoomHelper.notifyGroupAction(
                            roomLocal,
                            realm,
                            updateType
                        )
                    }

                    GroupActionName.KICK -> {
                        // The receiver is removed for every kick. Only a matching receiver also
                        // loses permission, gets kickedTime and switches the notification to KICK.
                        RoomHelper.removeMember(
                            dao,
                            roomLocal,
                            receiver
                        )

                        if (isKick) {

                            roomLocal.setPermission(
                                GroupPermission.NONE)

                            roomLocal.kickedTime =
                                content.createTime

                            roomLocal.draftMessage =
                                null

                            updateType =
                                RoomUpdateType.KICK

                            RoomHelper.clearSessionData(
                                dao,
                                realm,
                                roomId
                            )
                        }

                        RoomHelper.notifyGroupAction(
                            roomLocal,
                            realm,
                            updateType
                        )
                    }

                    GroupActionName.DELETE -> {
                        // Group deletion drops all members and sets NONE. Session data is cleared
                        // when the sender matches, or otherwise only if the room is not in the
                        // kicked state.
                        RoomHelper.removeMember(
                            dao,
                            roomLocal,
                            removeAll = true
                        )
                        roomLocal.setPermission(
                            GroupPermission.NONE)

                        if (isLeave) {

                            RoomHelper.clearSessionData(
                                dao,
                                realm,
                                roomId,
                                RoomUpdateType.OWNER_DELETE_GROUP
                            )

                            updateType =
                                RoomUpdateType.OWNER_DELETE_GROUP
                        } else {
                            if (!roomLocal.isKick) {

                                roomLocal.draftMessage =
                                    null

                                roomLocal.groupDeletedTime =
                                    content.createTime

                                RoomHelper.clearSessionData(
                                    dao,
                                    realm,
                                    roomId,
                                    RoomUpdateType.OWNER_DELETE_GROUP
                                )

                                updateType =
                                    RoomUpdateType.OWNER_DELETE_GROUP
                            }
                        }

                        RoomHelper.notifyGroupAction(
                            roomLocal,
                            realm,
                            updateType
                        )
                        // The owner's own deletion takes the group out of the store, as leaving
                        // or declining does (removeRoom); the checks below find the room gone.
                        if (isLeave) roomLocal.deleteFromRealm()
                    }

                    else -> {}
                }
            }
        }

        // ================= SHOW =================

        val showKick =
            content.groupAction
                ?.actionName ==
                    GroupActionName.DELETE &&
                    meMemberLocal

        // shouldShowMessage sees the permission already changed by the group action above; a
        // DELETE sets it to NONE, which would hide its own message. showKick uses meMemberLocal,
        // captured before those changes, so the DELETE notice can still be saved.
        val show =
            shouldShowMessage(
                content,
                meMemberLocal
            )

        // ================= UNKNOWN =================

        if (
            roomLocal.isValid &&
            (
                    content.contentType ==
                    ContentType.UNKNOWN ||
                            content
                                .msgVersion >
                            1
                    )
        ) {

            // Unknown types and msgVersion above 1 are never saved. Only the first one is kept as
            // a marker; later ones do not overwrite it.
            if (
                roomLocal
                    .firstUnknownMsgId == null
            ) {

                roomLocal
                    .firstUnknownMsgId =
                    content.messageId

                roomLocal
                    .firstUnknownMsgTime =
                    content.createTime
            }

        } else {

            val allow =
                (
                        roomLocal.isValid &&
                                show
                        ) ||
                        showKick

            // The second argument passed to shouldSaveMessage here is the local delete flag, not
            // membership. Its last clause then reads: when isDelete is false it passes, and when
            // isDelete is true it passes only if content.isDelete is also true.
            if (
                allow &&
                roomLocal.isValid &&
                shouldSaveMessage(
                    content,
                    isDelete
                )
            ) {

                val msg =
                    prepareMessage(content)

                if (msg != null) {

                    // tester flag is read here but its value is not used
                    AppSettingsCache
                        .instance
                        .getPrefs()
                        .preferences
                        .getBoolean(
                            "key_tester_enable",
                            false
                        )

                    realm.insertOrUpdate(
                        msg
                    )

                    DestructTimerManager
                        .computeDelay(content)

                    postMessageEvent(msg)

                    addedMessages.add(msg)

                    if (meMember) {

                        // ChatHideListener instances skip the last-message update and the
                        // first/last sync markers, but still sync period times.
                        if (
                            this !is ChatHideListener
                        ) {

                            updateLastMessageInRoom(
                                msg,
                                false,
                                saveRoom = false,
                                save = true
                            )

                            // Uses the oldest message of the whole group, not this one. A null or
                            // 0 firstMsgTimestamp counts as unset, and the value only moves
                            // earlier. Example: stored 500 and group min 300 updates to 300; a
                            // group min of 700 leaves it at 500.
                            val firstMsg =
                                groupMessages?.messages
                                    ?.minByOrNull {
                                        it.messageTimeStamp
                                    }

                            if (firstMsg != null) {

                                if (
                                    (
                                            roomLocal
                                                .firstMsgTimestamp
                                                ?: 0L
                                            ) == 0L ||
                                    (
                                            roomLocal
                                                .firstMsgTimestamp
                                                ?: 0L
                                            ) >
                                    firstMsg
                                        .messageTimeStamp
                                ) {

                                    roomLocal
                                        .firstMsgId =
                                        firstMsg.messageId

                                    roomLocal
                                        .firstMsgDate =
                                        firstMsg.createTime

                                    roomLocal
                                        .firstMsgTimestamp =
                                        firstMsg.messageTimeStamp
                                }

                                // Marked complete only when the room's first message is this
                                // group's oldest one.
                                if (
                                    isFirstSync() &&
                                    roomLocal.firstMsgId ==
                                    firstMsg.messageId
                                ) {
                                    roomLocal
                                        .firstMsgSyncComplete = true
                                }
                            }

                            val lastMsg =
                                groupMessages?.messages
                                    ?.maxByOrNull {
                                        it.messageTimeStamp
                                    }
                            // Marked complete only when the room's last message is this group's
                            // newest one.
                            if (
                                lastMsg != null &&
                                isLastSync() &&
                                roomLocal.lastMsgId ==
                                lastMsg.messageId
                            ) {
                                roomLocal
                                    .lastMsgSyncComplete = true
                            }
                        }

                        // Runs once per saved message with the whole group's min and max, so the
                        // same range is applied repeatedly.
                        syncPeriodTimes(
                            msg
                        )

                        // Called after every saved message when meMember is true, not once per
                        // group.
                        onSyncFinished()
                    }
                }
            }
        }
    }

    open fun onSyncFinished() {}


    open fun getChangeCount() =
        changeCount


    // =================================================
    // ================= ROOM UPDATE =================
    // =================================================

    open fun updateLastMessageInRoom(
        content: MessageContent,
        saveMyId: Boolean,
        saveRoom: Boolean,
        save: Boolean
    ) {

        if (
            room == null ||
            room?.isValid != true
        ) return

        Timber.d("MessageSyncListener updateLastMessageInRoom sessionId : ${sessionId}")
        // All messages in the group are scanned, not only the content being handled.
        val list = groupMessages
            ?.messages

        // latest message that mentions everyone or the current user
        val data =
            list?.findLast {

                val mentionList =
                    it.mentions
                        ?: return@findLast false

                var tagMe = false

                for (value in mentionList) {
                    if (
                        value.mentionType == MentionType.ALL ||
                        value.mentionId == myUserId
                    ) {
                        tagMe = true
                    }
                }

                tagMe
            }

        // Unread mentions are recounted only when the group mentions everyone or the current user.
        if (data != null) {

            RoomHelper.updateUnreadMentions(
                realm,
                sessionId,
                room!!,
                RoomHelper.findUnreadMentions(
                    realm,
                    sessionId
                )
            )
        }

        // A failed message is not passed as content, so it never becomes the room's last message.
        if (
            content.status ==
            MessageStatus.FAIL
        ) {

            RoomHelper.updateLastMessage(
                dao, realm = realm,
                room = room!!,
                changeCount = getChangeCount(),
                type = fromType,
                save = save,
                saveRoom = saveRoom,
                saveMyUniqueID = saveMyId
            )

        } else {

            RoomHelper.updateLastMessage(
                dao, realm = realm,
                room = room!!,
                content = content,
                changeCount = getChangeCount(),
                type = fromType,
                save = save,
                saveRoom = saveRoom,
                saveMyUniqueID = saveMyId
            )
        }
    }


    /**
     * above and below arrive as the group's lowest and highest messageTimeStamp from
     * syncPeriodTimes. saveRoom true only widens an existing period; false adds the range and
     * merges overlaps.
     */
    fun updatePeriodTimeInRoom(
        above: Long,
        below: Long,
        saveRoom: Boolean
    ) {

        val tempRoom = roomHelper.room

        val currentSessionId =
            tempRoom?.sessionId ?: ""
        Timber.d("MessageSyncListener ==============================================")
        Timber.d("MessageSyncListener updatePeriodTimeInRoom sessionId : $currentSessionId")
        if (
            tempRoom?.isValid == true
        ) {

            val periodList =
                (
                        tempRoom.periodTimes
                            ?: emptyList<PeriodTime>()
                        ).toMutableList()

            val period = PeriodTime()
            period.above = above
            period.below = below

            val newPeriod =
                ArrayList<PeriodTime>()

            if (saveRoom) {

                val sortedList =
                    periodList.sortedWith(
                        PeriodTimeComparator()
                    )

                // widen the stored period whose lower bound is closest to the new one
                val tempPeriod =
                    sortedList.minByOrNull {
                        // Example: stored [above 100, below 400] and new [350, 500] become [100,
                        // 500]. With no stored period the new range is dropped and periodTimes
                        // ends up empty.
                        abs(it.below - period.below)
                    }

                if (tempPeriod != null) {

                    tempPeriod.below =
                        max(
                            tempPeriod.below,
                            period.below
                        )

                    tempPeriod.above =
                        min(
                            tempPeriod.above,
                            period.above
                        )
                }

                newPeriod.addAll(
                    sortedList
                )

            } else {

                periodList.add(period)

                val listGroup =
                    periodList
                        .sortedWith(
                            PeriodTimeComparator2<PeriodTime>()
                        )

                var tempPeriod2 =
                    listGroup.firstOrNull() ?: period

                // merge overlapping periods
                for (ip in 1 until listGroup.size) {

                    val interim =
                        listGroup[ip]

                    // Relies on PeriodTimeComparator2 order; the merged period keeps the first
                    // one's above. Example: [100,300] then [250,400] become [100,400], while
                    // [100,200] then [300,400] stay separate.
                    if (
                        tempPeriod2.below >=
                        interim.above
                    ) {

                        tempPeriod2.below =
                            max(
                                tempPeriod2.below,
                                interim.below
                            )

                    } else {

                        newPeriod.add(
                            tempPeriod2
                        )

                        tempPeriod2 =
                            interim
                    }
                }

                newPeriod.add(
                    tempPeriod2
                )
            }

            // The list is replaced in place with the widened or merged result.
            tempRoom.periodTimes?.clear()

            tempRoom.periodTimes?.addAll(
                newPeriod
            )

            MessageSyncUtils.saveRoom(
                tempRoom
            )
        }

        if (tempRoom != null) {

            val roomCopy =
                roomHelper.realm.copyFromRealm(
                    tempRoom
                )

            EventBus.post(
                RoomUpdateEvent(
                    roomCopy,
                    RoomUpdateType.UPDATE
                )
            )

            EventBus.post(
                RoomListUpdateEvent(
                    roomCopy,
                    RoomUpdateType.UPDATE
                )
            )
        }
        Timber.d("MessageSyncListener ===============================================")
    }


    /**
     * API data never touches period times. Socket data widens instead of adding. An empty or null
     * message list gives the range 0 to 0.
     */
    open fun syncPeriodTimes(
        content: MessageContent
    ) {

        val isSocket =
            fromType ==
                    ChatType2.SOCKET

        if (
            fromType !=
            ChatType2.API
        ) {

            val minTime =
                groupMessages
                    ?.messages
                    ?.minByOrNull {
                        it.messageTimeStamp
                    }
                    ?.messageTimeStamp
                    ?: 0L

            val maxTime =
                groupMessages
                    ?.messages
                    ?.maxByOrNull {
                        it.messageTimeStamp
                    }
                    ?.messageTimeStamp
                    ?: 0L

            updatePeriodTimeInRoom(
                minTime,
                maxTime,
                isSocket
            )
        }
    }


    // =================================================
    // ================= PREPARE MESSAGE =================
    // =================================================

    open fun prepareMessage(
        content: MessageContent
    ): MessageContent? {

        val query =
            realm.where(
                MessageContent::class.java
            )

        query.equalTo(
            "referenceKey",
            content.referenceKey
        )

        val obj =
            query.findFirst()

        var objCopy:
                MessageContent? = null

        if (obj != null) {

            // On RESTORE, stored media take the incoming isDelete for items matched by
            // mediaRefKey. If the restored message is the room's last message, the room list is
            // refreshed.
            if (
                fromType ==
                ChatType2.RESTORE
            ) {

                obj.media?.forEach { m ->

                    val nm =
                        content.media
                            ?.find {
                                it.mediaRefKey ==
                                        m.mediaRefKey
                            }

                    if (
                        m.mediaRefKey ==
                        nm?.mediaRefKey
                    ) {

                        val isDel =
                            nm?.isDelete
                                ?: m.isDelete

                        m.isDelete =
                            isDel
                    }
                }

                val fMsg =
                    room
                        ?.message
                        ?.referenceKey

                if (
                    fMsg ==
                    obj.referenceKey &&
                    room != null
                ) {

                    EventBus.post(
                        RoomListUpdateEvent(
                            realm.copyFromRealm(
                                room
                            ),
                            RoomUpdateType.UPDATE
                        )
                    )
                }
            }

            // Detached copy, so the reads below are not affected by later writes to the stored
            // row.
            objCopy =
                realm.copyFromRealm(
                    obj
                )
        }

        // A stored row with an empty messageId is treated as not existing.
        val existingMsg =
            if (
                objCopy != null &&
                !objCopy
                    .messageId
                    .isNullOrEmpty()
            ) objCopy
            else null

        val exists =
            existingMsg != null

        // m1 and m2 bracket updateStatus. They differ only when updateStatus marked the message
        // cancelled because all its media were cancelled or deleted.
        val m1 =
            content.cancelMessage

        // Deleted by the room's delete time and restored in neither copy: nothing is written and
        // null is returned.
        if (isDeletedByRoom(content) &&
            existingMsg?.restoreTime == null
        ) {
            return null
        }

        updateStatus(
            content,
            existingMsg
        )

        val m2 =
            content.cancelMessage

        val str =
            UserInstance.getInstance()
                .preference
                .sharedPreferences
                .getString(
                    "key_login_time",
                    ""
                )

        var loginTime =
            TimeUtils.parseDate(
                str ?: ""
            )

        if (loginTime == null)
            loginTime =
                currentDate()

        // True for messages created after the last login, or restored on either side. A missing or
        // unparsable login time falls back to now, so then only restored messages pass the time
        // test.
        val flag1 =
            loginTime.time <
                    (
                            content.createTime
                                ?.time ?: 0L
                            ) ||
                    content.restoreTime != null ||
                    existingMsg?.restoreTime != null

        val flag2 =
            fromType ==
                    ChatType2.SOCKET ||
                    fromType ==
                    ChatType2.FETCH_MESSAGE ||
                    fromType ==
                    ChatType2.SYNC_MESSAGE

        val flag3 =
            fromType ==
                    ChatType2.API

        val flag4 =
            existingMsg?.status ==
                    MessageStatus.SENT_COMPLETE ||
                    existingMsg?.status ==
                    MessageStatus.READ_LOCAL

        val flag5 =
            !content.isMe() &&
                    content.cancelMessage &&
                    exists

        val flag6 =
            existingMsg == null ||
                    content.cancelMessage !=
                    existingMsg.cancelMessage

        val deleteMessage =
            content
                .deleteMessage

        // Undoes the increment made in handleMessage. First case: a synced cancellation by someone
        // else of a message already stored as SENT_COMPLETE or READ_LOCAL whose cancel state
        // changed. Otherwise, a notifying message that already exists or is a delete. The net
        // effect is that only new notifying messages stay counted.
        if (flag2 &&
            flag5 &&
            flag4 &&
            flag6
        ) {

            changeCount--

        } else if (
            shouldNotify(content)
        ) {

            if (exists ||
                deleteMessage == true
            ) {

                changeCount--
            }
        }

        // Write when the source is API, the message is not cancelled, a new cancelled message was
        // created after login or restored, an existing message changed cancel state (m1 != m2
        // covers updateStatus turning it unsent), or this is a MessageSyncListener2.
        val flag =
            flag3 ||

                    content.cancelMessage
                        .let {
                            !it
                        } ||

                    (
                            content.cancelMessage &&
                                    !exists &&
                                    flag1
                            ) ||

                    (
                            exists &&
                                    (
                                            existingMsg == null ||
                                                    content.cancelMessage !=
                                                    existingMsg.cancelMessage ||
                                                    m1 != m2
                                            )
                            ) ||

                    (
                            this is MessageSyncListener2
                            )


        // API data never overwrites a message already stored, whatever flag says.
        if (
            !(flag3 && exists) &&
            flag
        ) {

            fillSearchContent(content)

            // Each media item gets the message's fields. Local file and URI paths come from the
            // stored item with the same mediaRefKey, so they survive the overwrite; they are null
            // when none matches.
            content.media?.forEach { m ->

                val nm =
                    objCopy
                        ?.media
                        ?.find {
                            it.mediaRefKey ==
                                    m.mediaRefKey
                        }

                m.sessionId =
                    content.sessionId

                m.msgSenderId =
                    content.getSenderId()

                m.msgReferenceKey =
                    content.referenceKey

                m.msgId =
                    content.messageId

                m.msgCreateTime =
                    content.createTime
                        ?: currentDate()

                // A zero timestamp falls back to the stored message's timestamp.
                m.msgTimeStamp =
                    if (
                        content.messageTimeStamp ==
                        0L &&
                        objCopy != null &&
                        !objCopy
                            .messageId
                            .isNullOrEmpty()
                    ) {

                        objCopy
                            .messageTimeStamp

                    } else {

                        content
                            .messageTimeStamp
                    }

                m.msgDestructTimeStamp =
                    content
                        .destructTimeStamp

                m.msgDisappearTime =
                    content
                        .disappearTime

                m.videoCompressPath =
                    nm?.videoCompressPath

                m.videoOriginUriPath =
                    nm?.videoOriginUriPath

                m.fileTmpPath =
                    nm?.fileTmpPath

                m.fileDownloadPath =
                    nm?.fileDownloadPath

                m.fileOriginUri =
                    nm?.fileOriginUri

                m.isDeleteCacheExp =
                    nm?.isDeleteCacheExp
                        ?: false

                m.imageOriginUriPath =
                    nm?.imageOriginUriPath

                m.imageOriginPath =
                    nm?.imageOriginPath
            }

            when (content.contentType) {

                ContentType.STICKER ->{
                    val sticker =
                        content.sticker
                    if (sticker != null) {
                        val packageId =
                            sticker.packageId
                                ?: ""

                        val stickerId =
                            sticker.stickerId
                                ?: ""

                        val stickerQuery =
                            realm.where(
                                Sticker::class.java
                            )

                        stickerQuery.equalTo(
                            "packageId",
                            packageId
                        )

                        stickerQuery.equalTo(
                            "stickerId",
                            stickerId
                        )

                        val objSticker =
                            stickerQuery.findFirst()

                        // The sticker is replaced by the stored one only when a local file path
                        // exists.
                        if (objSticker?.pathFile != null) {
                            val copy =
                                realm.copyFromRealm(
                                    objSticker
                                )

                            content.sticker =
                                PrimaryKeyHelper.toStickerContent(
                                    copy
                                )
                        }
                    }
                }

                ContentType.CALL -> {
                    content
                        .call
                        ?.let {
                            it.sessionId =
                                content.sessionId

                            it.messageId =
                                content.messageId
                        }
                }

                ContentType.NOTE -> {
                    val note =
                        content.note

                    val linkPreview =
                        note
                            ?.linkMetaData


                    val newLinkPreview =
                        if (linkPreview != null) {

                            // A preview with an empty url is removed from the note.
                            if (
                                linkPreview
                                    .url.isEmpty()
                            ) {

                                content
                                    .note
                                    ?.linkMetaData =
                                    null

                                null

                            } else {


                                val uri =
                                    linkPreview
                                        .url
                                        .let {
                                            if (
                                                it.isNotEmpty()
                                            )
                                                Uri.parse(it)
                                            else null
                                        }

                                // The lowercased host plus the path is the lookup key for stored
                                // previews.
                                val domain =
                                    uri
                                        ?.host
                                        ?.lowercase()
                                        ?: ""

                                val path =
                                    uri
                                        ?.path
                                        ?: ""

                                val previewQuery =
                                    realm.where(
                                        UrlPreviewContent::class.java
                                    )

                                previewQuery.equalTo(
                                    "domain",
                                    domain
                                )

                                previewQuery.equalTo(
                                    "path",
                                    path
                                )

                                val linkPreviewOld =
                                    previewQuery.findFirst()


                                // reuse the id of a preview already stored for the same domain and path
                                if (
                                    linkPreviewOld ==
                                    null
                                ) {

                                    // A new preview gets a random id. A matching stored preview
                                    // lends its id instead, so the same row is reused.
                                    linkPreview.id =
                                        UUID.randomUUID().toString()

                                    linkPreview.domain =
                                        domain

                                    linkPreview.path =
                                        path

                                    realm.insertOrUpdate(
                                        linkPreview
                                    )

                                } else {

                                    val oldCopy =
                                        realm.copyFromRealm(
                                            linkPreviewOld
                                        )

                                    if (
                                        !oldCopy.id.isNullOrEmpty()
                                    ) {

                                        linkPreview.id =
                                            oldCopy.id
                                    }

                                    linkPreview.domain =
                                        domain

                                    linkPreview.path =
                                        path
                                }

                                linkPreview

                            }

                        } else {

                            null
                        }

                    content
                        .note
                        ?.linkMetaData =
                        newLinkPreview

                    fillSearchContent(content)
                }

                else -> {}
            }

            // cancel state of each media item as stored before this update
            val mediaMap =
                objCopy
                    ?.media
                    ?.map {
                        it.id to it.cancelMedia
                    }
                    ?.toMap()

            if (content.media != null) {

                var flShow = false

                for (m in content.media!!) {

                    // Downloads are queued for media that are new or whose cancelMedia changed. A
                    // single UnSentImage event covers the whole message.
                    if (
                        mediaMap == null ||
                        !mediaMap.containsKey(m.id) ||
                        mediaMap[m.id] !=
                        m.cancelMedia
                    ) {

                        MediaDownloader
                            .enqueueGroup(
                                m.requestIdDownload
                            )

                        flShow = true
                    }
                }

                if (flShow) {

                    EventBus.post(
                        UnSentImage(
                            arrayListOf(content)
                        )
                    )
                }
            }

            if (
                room?.isValid == true
            ) {

                // Only the first new unread message handled by this listener marks where unread
                // starts; unreadPending blocks later ones.
                if (
                    content
                        .readCount == 0 &&
                    unreadPending &&
                    !exists
                ) {

                    unreadPending =
                        false

                    if (room!!.isValid) {
                        room!!.firstMsgTimeUnread =
                            content.createTime

                        room!!.firstMsgIdUnread =
                            content.messageId
                    }
                }

                // Returned only while the room is valid; otherwise nothing is written.
                return content
            }
        }

        return null
    }


    companion object {

        @JvmStatic
        fun fillSearchContent(
            content: MessageContent
        ) {

            when (content.contentType) {

                ContentType.TEXT ->
                    content.searchTokens =
                        splitWords(content.content)

                // FILE, NOTE and ALBUM overwrite content with the derived text used for search.
                ContentType.FILE -> {
                    val fileName =
                        content.media
                            ?.firstOrNull()
                            ?.fileName
                            ?: ""

                    content.content =
                        fileName

                    content.searchTokens =
                        splitWords(fileName)
                }

                ContentType.NOTE -> {
                    val noteContent =
                        content
                            .note
                            ?.contentNote
                            ?: ""

                    content.content =
                        noteContent

                    content.searchTokens =
                        splitWords(noteContent)
                }

                ContentType.ALBUM -> {
                    val knowledgeName =
                        content
                            .album
                            ?.albumName
                            ?: ""

                    content.content =
                        knowledgeName

                    content.searchTokens =
                        splitWords(knowledgeName)
                }

                else -> {}
            }
        }

        @JvmStatic
        fun splitWords(
            text: String
        ): String {

            // Splits on word boundaries and drops whitespace-only pieces, so punctuation becomes
            // its own token. Example: "Hi, there" gives "Hi , there".
            val breakIterator =
                BreakIterator
                    .getWordInstance(
                        Locale.ROOT
                    )

            breakIterator.setText(text)

            val listWords =
                ArrayList<String>()

            var start =
                breakIterator.first()
            var end =
                breakIterator.next()

            while (end != BreakIterator.DONE) {

                val word =
                    text.substring(
                        start,
                        end
                    )
                        .trim()

                if (word.isNotEmpty()) {

                    listWords.add(word)
                }

                start = end
                end = breakIterator.next()
            }

            return listWords.joinToString(
                " "
            )
        }
    }

}
