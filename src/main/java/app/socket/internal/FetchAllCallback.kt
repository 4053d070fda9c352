package app.socket.internal

import java.util.concurrent.atomic.AtomicReference

private val fetchAllCallbackRef = AtomicReference<(() -> Unit)?>(null)

/**
 * The callback waiting for the socket's fetch-all of messages, if any. The chat list clears it
 * (set(null)) once it has loaded its pages, since it then reads the fetch-all state itself.
 */
val SocketIO.fetchAllCallback: AtomicReference<(() -> Unit)?> get() = fetchAllCallbackRef
