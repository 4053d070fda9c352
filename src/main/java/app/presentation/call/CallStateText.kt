/*
 * Maps each call state to the status line the call screens show; several states share one line,
 * and any state not listed gets an empty string.
 */
package app.presentation.call

import bl.CallState

/** The status line the call screens show for a call state. */
fun CallState.getText(): String = when (this) {
    CallState.REQUESTING, CallState.CALLING -> "Calling…"
    CallState.RECEIVING, CallState.WAITING -> "Ringing…"
    CallState.CONNTECTING -> "Connecting…"
    CallState.RECONNTECTING -> "Reconnecting…"
    CallState.RECONNECTED -> "Reconnected"
    CallState.CONNECTION_LOST -> "Connection lost"
    CallState.CANCEL_REQUEST -> "Call canceled"
    CallState.REQUEST_TIMEOUT, CallState.NO_ONE_ANSWER -> "No answer"
    // Both states show the same text, so the line alone can't tell a disconnected call from an
    // ended one.
    CallState.DISCONNECTED, CallState.ENDED -> "Call ended"
    else -> ""
}
