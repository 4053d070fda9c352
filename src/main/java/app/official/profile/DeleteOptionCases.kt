package app.official.profile

import enums.ContentType
import model.GroupActionName

/**
 * The chat room's delete-options checks, as the Java click listeners switch on them: a case number
 * from 1 up for a message that keeps the selection to delete-for-me only, 0 for any other. The
 * lists are the ones the media pager's delete check names (TargetClickListener).
 */
object DeleteOptionCases {

    /** System-made content: an unsent message, a note, an album or a group event. */
    private val restrictedContent = listOf(ContentType.UNSENT, ContentType.NOTE, ContentType.ALBUM, ContentType.GROUP)

    /** Group events that are shown as messages of the group, not of one sender. */
    private val restrictedGroupActions = listOf(
        GroupActionName.ADD_AVATAR, GroupActionName.CHANGE_AVATAR, GroupActionName.DELETE_AVATAR,
        GroupActionName.CHANGE_NAME, GroupActionName.CHANGE_STATUS, GroupActionName.INVITE_CONTACT,
        GroupActionName.INVITE_CONTACTS, GroupActionName.JOIN_CONTACT, GroupActionName.JOIN_LINK,
        GroupActionName.LEAVE, GroupActionName.KICK, GroupActionName.DELETE, GroupActionName.DECLINE
    )

    @JvmStatic
    fun contentCase(type: ContentType): Int = restrictedContent.indexOf(type) + 1

    @JvmStatic
    fun groupActionCase(name: GroupActionName): Int = restrictedGroupActions.indexOf(name) + 1
}
