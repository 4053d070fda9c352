/*
 * When a User arrives, reconnects the socket and then fires the view model's refreshTrigger.
 */
package app.chat.handlers

import io.reactivex.functions.Consumer

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.ChatsFragment
import app.socket.internal.SocketIO

class ChatsUserConsumer(private val fragment: ChatsFragment) : Consumer<Any> {

    override fun accept(it: Any) {
        // The cast only enforces the event type; a non-User throws ClassCastException before the
        // reconnect.
        it as User
        val viewModel = fragment.viewModel
        SocketIO.reconnect(null)
        viewModel.refreshTrigger.value = Unit
    }
}
