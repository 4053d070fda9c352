package model

/** The options offered on a message that failed to send. */
enum class FailMenuItem {
    RESEND,
    DELETE,
}
