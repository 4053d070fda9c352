package fl

/**
 * The error code of a failed note update, which picks the alert CreateNoteViewModel raises. The
 * codes are the ones the note screen's alerts act on (AlertErrorCodeAction): 10005 (the note is
 * gone: go back), 4005 and 4006 (go home). The code of the note-limit reply is named nowhere in
 * the app, so MENTIONS matches no reply until it is known.
 */
enum class ActionType(val code: String?) {
    TITLE("10005"),
    CONTENT("4005"),
    TAG("4006"),
    MENTIONS(null);

    companion object {
        @JvmStatic
        fun fromValue(value: String?): ActionType? = entries.firstOrNull { it.code != null && it.code == value }
    }
}
