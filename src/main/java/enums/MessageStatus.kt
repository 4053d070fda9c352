package enums

/**
 * A chat message's delivery state. MessageContent stores the name and reads back either [value]
 * or [altValue] (the lower-case form the server sends).
 */
enum class MessageStatus(@JvmField val value: String, val altValue: String) {
    PENDING("PENDING", "pending"),
    FAIL("FAIL", "fail"),
    SENT_COMPLETE("SENT_COMPLETE", "sent"),
    READ("READ", "read"),
    READ_LOCAL("READ_LOCAL", "read_local"),
}
