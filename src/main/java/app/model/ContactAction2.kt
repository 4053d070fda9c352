package app.model

/**
 * The actions offered on a contact, room or message in the contact and chat menus.
 * The contact handlers and view models branch on the position (ordinal) of the action: 0 opens the
 * chat, 5 block, 6 delete, 7 hide (5 and 6 tint ConfirmDialog's button red), 8 favourite,
 * 9 unfavourite, 10 the profile; so those stand at 0 and 5-10. Several files name the same action
 * differently (the contact dialog's rows, the contacts list's handler, the block and hidden
 * screens); those names are kept as aliases of the action they report, in the companion object.
 */
enum class ContactAction2 {
    CHAT,
    ADD_FRIEND,
    JOIN_GROUP,
    GROUP_CHAT,
    GROUP_DETAIL,
    BLOCK,
    DELETE,
    HIDE,
    FAVORITE,
    UN_FAVORITE,
    VIEW_PROFILE,
    UN_BLOCK,
    SEARCH,
    NONE,
    GROUP_DECLINE,
    GROUP_LEAVE,
    APPROVE_REQUEST,
    UN_FAVORITE_USER,
    LEAVE_GROUP,
    UNBLOCK_ROOM,
    SETTING_USER,
    GROUP_MEMBERS,
    GROUP_SETTING,
    SAVED_MESSAGE,
    ;

    companion object {
        // The contact dialog's rows (FRIEND and OA pages): chat, block, delete, hide, (un)favourite,
        // profile / official detail.
        @JvmField val NAVIGATION_PAGE = CHAT
        @JvmField val USER_INFORMATION = BLOCK
        @JvmField val SHARED_USER = DELETE
        @JvmField val DELETE_ROOM = HIDE
        @JvmField val FAVORITE_USER = FAVORITE
        @JvmField val INVITE_USER = UN_FAVORITE
        @JvmField val DETACH_GROUP = VIEW_PROFILE
        @JvmField val PREVIEW_MEDIA = VIEW_PROFILE
        // The contacts list's handler (app.contacts.ui2) and its view model.
        @JvmField val COPY_USER_ID = CHAT
        @JvmField val REMOVE_FAVORITE_CONFIRM = BLOCK
        @JvmField val CANCEL_FRIENDS_CONFIRM_REQUEST = DELETE
        @JvmField val REMOVE_FRIENDS_CONFIRM = HIDE
        @JvmField val CHANNEL_SUBSCRIBE = FAVORITE
        @JvmField val CHANNEL_UNSUBSCRIBE = UN_FAVORITE
        @JvmField val UNFAVORITE = UN_FAVORITE
        @JvmField val OPEN_PROFILE = VIEW_PROFILE
        // The blocked-contacts screen.
        @JvmField val DELETE_USER = DELETE
        @JvmField val UNBLOCK = UN_BLOCK
        // The blocked-contacts screen's page: unblock, delete.
        @JvmField val UN_FAVORITE_MESSAGE = UN_BLOCK
        // The hidden-contacts screen's page: show the contact again, delete.
        @JvmField val SHOW_CONTACT = GROUP_SETTING
        @JvmField val DELETE_CONTACT = DELETE
        // The add-friend screen's page and handler: add (approve), remove (block: its confirmation
        // blocks the user), profile.
        @JvmField val UN_SAVED_MESSAGE = APPROVE_REQUEST
        @JvmField val REMOVE = BLOCK
        @JvmField val INFORMATION = VIEW_PROFILE
    }
}
