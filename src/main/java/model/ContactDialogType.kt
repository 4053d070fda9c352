package model

/** The screen a contact's long-tap dialog is opened from, which sets its menu. */
enum class ContactDialogType {
    FRIEND,
    OA,
    SETTING_BLOCK,
    SETTING_HIDDEN,
    ADD_FRIEND,
    SEARCH,
    ROOM,
    ;

    companion object {
        // The contact dialog's menus for a friend and for an official account.
        @JvmField val MAIN = FRIEND
        @JvmField val CHAT = OA
        // Its menus for the blocked-contacts screen (unblock, delete), the hidden-contacts screen
        // (show, delete) and the add-friend screen (add, block, profile).
        @JvmField val SETTING = SETTING_BLOCK
        @JvmField val MESSAGE = SETTING_HIDDEN
        @JvmField val GROUP_CHAT = ADD_FRIEND
    }
}
