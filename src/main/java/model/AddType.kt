package model

/**
 * How a friend was found or added (a search by id, phone or name, a QR code, nearby, the device
 * contacts, a recommendation, a card id). value is the string the server stores as addedFrom.
 */
enum class AddType(val value: String) {
    USER_ID("user_id"),
    MOBILE("mobile"),
    NAME("name"),
    QR_CODE("qr_code"),
    NEARBY("nearby"),
    CONTACTS("contacts"),
    RECOMMEND("recommend"),
    CARD_ID("card_id");

    companion object AddTypeCompanion {
        /** Java callers reach the companion as AddType.companion. */
        @JvmField
        val companion = AddTypeCompanion

        /** The type whose value (or name) matches, ignoring case; USER_ID when none does. */
        @JvmStatic
        fun fromValue(value: String?): AddType =
            entries.firstOrNull { it.value.equals(value, true) || it.name.equals(value, true) } ?: USER_ID

        @JvmStatic
        fun from(value: String?): AddType = fromValue(value)
    }
}
