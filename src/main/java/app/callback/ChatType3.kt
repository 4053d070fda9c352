package app.callback

/**
 * The chat list's tabs, in tab order (the tab titles follow the ordinal); HIDDEN (the hidden
 * rooms' list) has no tab. ChatListFragment reads the name from its "key_tab" argument.
 */
enum class ChatType3 {
    ALL,
    CHAT,
    GROUP,
    OFFICIAL,
    HIDDEN,
    PERSONAL;

    /** The rooms a page of this tab's list loads from the store: 100, the size the store's room and group list pages use. */
    @JvmField
    val limit: Long = 100L

    companion object {
        /** Java callers reach the companion as ChatType3.companion. */
        @JvmField
        val companion = Companion

        /** The tab at [index]; ALL for an index out of range or null. */
        @JvmStatic
        fun fromIndex(index: Int?): ChatType3 = index?.let { entries.getOrNull(it) } ?: ALL

        @JvmStatic
        fun fromValue(index: Int?): ChatType3 = fromIndex(index)
    }
}
