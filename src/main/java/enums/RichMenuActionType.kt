package enums

/**
 * What tapping a rich-menu area does, read by name from RichMenuContentAction.actionType (TEXT when
 * unknown): send a text, open a link, or call the official account's webhook.
 */
enum class RichMenuActionType {
    TEXT,
    LINK,
    WEBHOOK,
}
