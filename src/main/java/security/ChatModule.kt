package security

/** Which screen lock a user has set (DataUserSecurity.getType): the passcode or the pattern. */
enum class ChatModule {
    PASSCODE,
    PATTERN,
}
