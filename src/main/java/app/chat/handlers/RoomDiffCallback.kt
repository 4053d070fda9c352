/*
 * Tells a RecyclerView list differ whether two chat-list entries are the same room and whether
 * that room's visible data changed. Both overrides cast their arguments to Room, so any other item
 * type in the list throws ClassCastException. areContentsTheSame compares the room's own fields
 * directly and hands the last message, the draft and the peer member to the companion helpers,
 * which are also static for Java callers. Dates are compared by their millisecond value and id
 * lists only by size.
 */
package app.chat.handlers

import app.message.paging.DestructTimerManager
import androidx.recyclerview.widget.DiffUtil
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room

/**
 * DiffUtil callback for comparing Room items between old and new lists.
 */
class RoomDiffCallback() : DiffUtil.ItemCallback<Any>() {

    /**
     * The helpers take the new value first and the old one second, and every comparison goes
     * through safe calls, so two nulls compare equal and a null against a non-null compares each
     * field against null.
     */
    companion object {
        @JvmStatic
        fun areMessageContentSame(newMesssage: MessageContent?, oldMessage: MessageContent?): Boolean {
            // Only whether the self-destruct delay has run out (computeDelay at or below zero) is
            // compared, not the delay itself: delays of 5000 and 3000 count as equal, 0 and 3000
            // do not. Media is checked one way only: each new media is looked up in the old list
            // by mediaRefKey and its isDelete, cancelMedia and isCancelUpload flags are matched,
            // so media present only in the old list is not seen, and a null new media list passes.
            return (newMesssage?.referenceKey == oldMessage?.referenceKey &&
                    newMesssage?.status == oldMessage?.status &&
                    newMesssage?.content == oldMessage?.content &&
                    newMesssage?.replyMessageId == oldMessage?.replyMessageId &&
                    newMesssage?.cancelMessage == oldMessage?.cancelMessage &&
                    areMembersSame(newMesssage?.replyContent?.sender, oldMessage?.replyContent?.sender) &&
                    newMesssage?.replyContent?.replyContent == oldMessage?.replyContent?.replyContent &&
                    newMesssage?.replyContent?.isDelete == oldMessage?.replyContent?.isDelete &&
                    newMesssage?.replyContent?.mediaId == oldMessage?.replyContent?.mediaId &&
                    newMesssage?.isMessageDisappear() == oldMessage?.isMessageDisappear() &&
                    newMesssage?.let { (DestructTimerManager.computeDelay(it) <= 0) } == oldMessage?.let { (DestructTimerManager.computeDelay(it) <= 0) } &&
                    newMesssage?.media?.toList()?.all { media -> oldMessage?.media?.toList()?.find { resultMedia: ResultMedia? -> resultMedia?.mediaRefKey == media.mediaRefKey }?.isDelete == media.isDelete && oldMessage?.media?.toList()?.find { resultMedia: ResultMedia? -> resultMedia?.mediaRefKey == media.mediaRefKey }?.cancelMedia == media.cancelMedia && oldMessage?.media?.toList()?.find { resultMedia: ResultMedia? -> resultMedia?.mediaRefKey == media.mediaRefKey }?.isCancelUpload == media.isCancelUpload } ?: true)
        }

        @JvmStatic
        fun areMembersSame(newMember: Member?, oldMember: Member?): Boolean {
            // Only these six display-related fields count, so a change in any other member field
            // leaves the result true.
            return (newMember?.avatar == oldMember?.avatar &&
                    newMember?.userDisplayName == oldMember?.userDisplayName &&
                    newMember?.getPermission() == oldMember?.getPermission() &&
                    newMember?.isBlock == oldMember?.isBlock &&
                    newMember?.isFriend == oldMember?.isFriend &&
                    newMember?.isDeletedAccount == oldMember?.isDeletedAccount)
        }
    }

    /**
     * The differ calls this only for pairs that areItemsTheSame already matched, and false makes
     * the adapter rebind that row.
     */
    override fun areContentsTheSame(oldValue: Any, newValue: Any): Boolean {
        val oldItem = oldValue as Room
        val newItem = newValue as Room
        // A swap of one admin, pending or unique id for another keeps the sizes equal and so reads
        // as unchanged, as does a Date replaced by another Date of the same instant.
        return oldItem.id == newItem.id &&
                oldItem.sortName == newItem.sortName &&
                oldItem.sessionType == newItem.sessionType &&
                oldItem.sessionId == newItem.sessionId &&
                oldItem.sessionName == newItem.sessionName &&
                oldItem.groupName == newItem.groupName &&
                oldItem.groupStatusMessage == newItem.groupStatusMessage &&
                oldItem.adminCount == newItem.adminCount &&
                oldItem.memberCount == newItem.memberCount &&
                oldItem.pendingCount == newItem.pendingCount &&
                oldItem.pinMessage == newItem.pinMessage &&
                oldItem.inviteLink == newItem.inviteLink &&
                oldItem.groupPermission == newItem.groupPermission &&
                oldItem.allowUserInvite == newItem.allowUserInvite &&
                oldItem.createTime == newItem.createTime &&
                oldItem.updateTime == newItem.updateTime &&
                oldItem.isFavorite == newItem.isFavorite &&
                oldItem.isMute == newItem.isMute &&
                oldItem.isPin == newItem.isPin &&
                oldItem.isHidden == newItem.isHidden &&
                oldItem.deletedTime?.time == newItem.deletedTime?.time &&
                oldItem.groupDeletedTime?.time == newItem.groupDeletedTime?.time &&
                oldItem.isDeleted == newItem.isDeleted &&
                oldItem.isShow == newItem.isShow &&
                oldItem.ownerUserId == newItem.ownerUserId &&
                oldItem.adminUserIds?.size == newItem.adminUserIds?.size &&
                oldItem.pendingUserIds?.size == newItem.pendingUserIds?.size &&
                oldItem.uniqueIds?.size == newItem.uniqueIds?.size &&
                oldItem.doneDeleteTime?.time == newItem.doneDeleteTime?.time &&
                oldItem.selfDestructTime == newItem.selfDestructTime &&
                oldItem.selfDestructId == newItem.selfDestructId &&
                oldItem.firstMsgTimeUnread?.time == newItem.firstMsgTimeUnread?.time &&
                oldItem.firstMsgIdUnread == newItem.firstMsgIdUnread &&
                oldItem.unreadCount == newItem.unreadCount &&
                oldItem.showTime?.time == newItem.showTime?.time &&
                oldItem.isMention == newItem.isMention &&
                oldItem.joinedTime?.time == newItem.joinedTime?.time &&
                oldItem.kickedTime?.time == newItem.kickedTime?.time &&
                oldItem.leaveTime?.time == newItem.leaveTime?.time &&
                oldItem.groupAvatar?.thumbnail == newItem.groupAvatar?.thumbnail &&
                oldItem.groupAvatar?.medium == newItem.groupAvatar?.medium &&
                oldItem.groupAvatar?.source == newItem.groupAvatar?.source &&
                areMessageContentSame(newItem.message, oldItem.message) && //message
                areMessageContentSame(newItem.draftMessage, oldItem.draftMessage) && //draftMessage
                areMembersSame(newItem.userInfo, oldItem.userInfo) //userInfo
    }

    /**
     * This is a narrower check than areContentsTheSame. haveFail and isNeedUpdate appear only here, so a change in
     * just those fields fails this check while areContentsTheSame can still return true. A change in sortName or
     * showTime fails both.
     */
    override fun areItemsTheSame(oldValue: Any, newValue: Any): Boolean {
        // As the identity check for the differ, a change in any of these fields, for example
        // sortName or showTime, makes the entry count as a different item, so it is handled as a
        // removal plus an insertion rather than an in-place change.
        val oldItem = oldValue as Room
        val newItem = newValue as Room
        return oldItem.id == newItem.id &&
                oldItem.sessionId == newItem.sessionId &&
                oldItem.showTime?.time == newItem.showTime?.time &&
                oldItem.isShow == newItem.isShow &&
                oldItem.userInfo?.isFriend == newItem.userInfo?.isFriend &&
                oldItem.userInfo?.isBlock == newItem.userInfo?.isBlock &&
                oldItem.haveFail == newItem.haveFail &&
                oldItem.sortName == newItem.sortName &&
                oldItem.isNeedUpdate == newItem.isNeedUpdate
    }
}
