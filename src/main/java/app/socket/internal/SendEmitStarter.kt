/*
 * A no-argument function object, usable as a callback, that starts SocketIO sending for the ME
 * core event.
 */
package app.socket.internal

/**
 * Calls [SocketIO.onStartSendEmit] with [SocketIO.CoreEvent.ME].
 */
internal object SendEmitStarter : () -> Unit {
    override fun invoke() {
        SocketIO.onStartSendEmit(SocketIO.CoreEvent.ME)
    }
}
