package menu

/**
 * Where an official account's rich menu stands: not asked yet, shown, turned off, being fetched,
 * or not fetched for want of a connection.
 */
enum class EditMode {
    NONE,
    AVAILABLE,
    UNAVAILABLE,
    LOADING,
    ERROR
}
