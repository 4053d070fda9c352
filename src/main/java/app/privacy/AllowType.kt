package app.privacy

/** Who may call the user. CallSetting stores the name, which [value] returns. */
enum class AllowType {
    EVERYBODY,
    FRIENDS,
    NOBODY;

    val value: String get() = name
}
