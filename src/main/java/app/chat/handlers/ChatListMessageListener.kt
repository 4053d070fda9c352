/*
 * Forwards an incoming message to the room adapter, but only while the fragment is attached to an
 * activity and the adapter's pageChatType equals the view model's chatType.
 */
package app.chat.handlers

import io.reactivex.functions.Consumer

import app.call.webrtc.DispatchRunnable
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chat.ChatListFragment

class ChatListMessageListener(private val fragment: ChatListFragment) : Consumer<Any> {

    override fun accept(it: Any) {
        // The event must be a MessageContent; anything else throws ClassCastException before the
        // attachment check.
        val first = it as MessageContent
        if (fragment.activity != null) with(fragment) {
            val y = viewModel.chatType
            val adapter = roomAdapter
            if (adapter.pageChatType == y) {
                // Posting to the adapter's handler defers the work to that handler's looper
                // instead of running it inside this callback.
                adapter.handler.post(DispatchRunnable(adapter, 1, first))
            }
        }
    }
}
