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

    companion object {
        /** The tab at [position]; ALL for a position out of range. */
        @JvmStatic
        fun fromInt(position: Int): ChatType = entries.getOrNull(position) ?: ALL
    }
}
