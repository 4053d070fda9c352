package enums

/** What tapping an official account's rich menu item does; RichMenuContentAction stores the name. */
enum class RichMenuActionType {
    TEXT,
    LINK,
    WEBHOOK,
}
