package model

/** The screen a contact's long-tap dialog is opened from, which sets its menu. */
enum class ContactDialogType {
    FRIEND,
    OA,
    SETTING_BLOCK,
    SETTING_HIDDEN,
    ADD_FRIEND,
    SEARCH,
    SETTING,
    MESSAGE,
    GROUP_CHAT,
    ROOM,
    ;

    companion object {
        // The contact dialog's menus for a friend and for an official account.
        @JvmField val MAIN = FRIEND
        @JvmField val CHAT = OA
    }
}
