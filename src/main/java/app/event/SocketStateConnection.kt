/*
 * Value event wrapping one ConnectionState, compared by that state's own equals.
 */
package app.event

import app.socket.internal.ConnectionState

data class SocketStateConnection(val state: ConnectionState)
