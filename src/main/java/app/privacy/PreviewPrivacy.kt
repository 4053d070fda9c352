package app.privacy

/** What a call/message notification shows. CallSetting stores the name, which [value] returns. */
enum class PreviewPrivacy {
    SHOW_MESSAGE,
    HIDE_NOTIFICATION;

    val value: String get() = name
}
