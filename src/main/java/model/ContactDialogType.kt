package model

/** The screen a contact's long-tap dialog is opened from, which sets its menu. */
enum class ContactDialogType {
    FRIEND,
    OA,
    SETTING_BLOCK,
    SETTING_HIDDEN,
    ADD_FRIEND,
    MAIN,
    SEARCH,
    CHAT,
    SETTING,
    MESSAGE,
    GROUP_CHAT,
    ROOM,
}
