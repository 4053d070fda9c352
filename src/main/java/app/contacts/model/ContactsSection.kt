package app.contacts.model

/**
 * The sections of the contacts lists. [value] is the header type the list adapters key their rows
 * by (ContactHeaderViewHolder picks the icon and colour by it: 1 and 2 show no count); the child
 * rows of the "all" sections use the same codes (friends 4, groups 6, official accounts 9).
 * The two sections whose rows are group summaries (pending groups, all contacts) stand at ordinals
 * 2 and 3, where ContactListBuilder.buildSection gives them group-detail rows.
 */
enum class ContactsSection(val value: Int, val text: String) {
    PARENT_RECENTLY_FRIEND(0, "Recently added"),
    PARENT_FAVORITE_FRIEND(3, "Favorites"),
    PARENT_PENDING_GROUP(1, "Group invitations"),
    PARENT_ALL_CONTACTS(2, "All contacts"),
    PARENT_ALL_FRIEND(4, "Friends"),
    PARENT_ALL_GROUP(6, "Groups"),
    PARENT_ALL_OA(9, "Official accounts");

    /** The header row's id: the same code as [value]. */
    val sectionId: Int get() = value

    object SectionTitles {
        /** The section of a header type; an unknown type reads as the whole contacts list. */
        fun fromValue(value: Int): ContactsSection = entries.firstOrNull { it.value == value } ?: PARENT_ALL_CONTACTS

        fun fromType(type: Int): ContactsSection = fromValue(type)
    }
}
