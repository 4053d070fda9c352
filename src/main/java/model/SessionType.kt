package model

/**
 * The kind of a chat session, as stored in Room.sessionType (value is the stored string).
 */
enum class SessionType(val value: String) {
    CHAT("chat"),
    GROUP("group"),
}
