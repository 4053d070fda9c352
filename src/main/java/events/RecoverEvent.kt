package events

/** Which account-recovery step finished; the recover-complete screen gets its ordinal as the "activity" extra. */
enum class RecoverEvent {
    SEND_EMAIL_SUCCESS,
    SET_PASSWORD_SUCCESS,
}
