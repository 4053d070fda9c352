package app.chat.queue

/** What a jump in the chat room aims at: nothing, a message, or the message a reply quotes. */
enum class JumpTarget {
    NONE,
    MESSAGE,
    REPLY,
    SCHEDULE_JUMP,
}
