package events

/** Which account-recovery step finished; the recover-complete screen gets its ordinal as the "activity" extra. */
enum class RecoverEvent {
    SEND_EMAIL_SUCCESS,
    SET_PASSWORD_SUCCESS,
    /** Recovery could not go on: the screen shows the badge and detail text (observeData's else branch). */
    PAGE_NOT_FOUND,
}
