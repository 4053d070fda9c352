package app.call2

/**
 * The timers CallCountDownTime starts and stops: START_CALL the ringing timeout, CALL_LOADING the
 * accept timeout, START_DURATION the duration clock, ON_PEER the clock restarted once the peers
 * connect, EMPTY the state countdown while the peers connect.
 */
enum class CallTimerState {
    START_CALL,
    CALL_LOADING,
    START_DURATION,
    ON_PEER,
    EMPTY
}
