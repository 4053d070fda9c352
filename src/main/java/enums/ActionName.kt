package enums

/** What a call message shows; CallContent stores the name, which [rawValue] returns. */
enum class ActionName {
    NONE,
    CALL_MESSAGE,
    CALL_PREVIEW_PRIVACY;

    val rawValue: String get() = name
}
