package app.chat.handlers

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.ChatsFragment
import app.socket.internal.SocketIO
import nv.b_2

class ChatsUserConsumer(private val fragment: ChatsFragment) : b_2<Any> {

    /**
     * A user update reconnects the socket and then asks the view model to reload rooms.
     */
    override fun accept(it: Any) {
        it as User
        val viewModel = fragment.getViewModel()
        SocketIO.reconnect(null)
        viewModel.refreshRooms.value = Unit
    }
}
