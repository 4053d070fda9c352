package enums

/**
 * The kind of a message's content. Realm and the server store the constant's name, which both
 * [value] and [type] return.
 */
enum class ContentType {
    TEXT,
    IMAGE,
    VIDEO,
    FILE,
    MEDIA,
    ALBUM,
    SYSTEM_ALBUM,
    NOTE,
    STICKER,
    IMAGE_STICKER,
    VIDEO_STICKER,
    MENTIONS,
    MENTIONS_ALL,
    SHARE_CONTACT,
    CONTACT,
    CONTACTS,
    CALL,
    GROUP,
    UNSENT,
    LINK,
    EMOJI,
    LANGUAGE_TRANSLATION,
    RICH,
    VOICE,
    UNKNOWN;

    val value: String get() = name
    val type: String get() = name
}
