package chat

/**
 * The chat list's tabs, in tab order; HIDDEN (the hidden rooms' list) has no tab. The pager passes
 * the name as the "key_tab" argument.
 */
enum class ChatType {
    ALL,
    CHAT,
    GROUP,
    OFFICIAL,
    HIDDEN;

    /** The rooms a page of this tab's list loads from the store (the tab's ChatType3 page size). */
    val limit: Long
        get() = app.callback.ChatType3.valueOf(name).limit

    companion object {
        /** The tab at [position]; ALL for a position out of range. */
        @JvmStatic
        fun fromInt(position: Int): ChatType = entries.getOrNull(position) ?: ALL
    }
}
