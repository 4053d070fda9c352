package callmodel

/** Why a call could not be set up: the request or the accept call to the server failed. */
enum class CallFailure {
    REQUEST_FAILED,
    ACCEPT_FAILED
}
