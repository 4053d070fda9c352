package gochat.thai.app.data.socket.listener.friends

import com.google.gson.reflect.TypeToken
import app.socket.internal.SocketQueue
import app.socket.emitter.BaseEmitterListener
import events.UserSocketEvent
import gochat.thai.app.data.remote.model.DataFriend
import app.state.StatefulValue
import java.lang.reflect.Type

/**
 * Listener for friend updates
 */
class FriendUpdateSocketListener : BaseEmitterListener<DataFriend>() {
    override fun getTypeToken(): Type {
        return object : TypeToken<DataFriend>() {}.type
    }

    /**
     * @return names of the events to listen to
     */
    override fun listen(): List<String> {
        return listOf(UserSocketEvent.UPDATE.listenName())
    }

    /**
     * Perform action when listener was created
     */
    override fun onCreate() {

    }

    /**
     * Perform action when listener was destroyed
     */
    override fun onDestroy() {

    }

    /**
     * Send request to socket
     */
    override fun sendEmit() {

    }

    /**
     * Perform action when socket response
     *
     * @param data [DataFriend]
     */
    override fun onParsed(data: DataFriend) {
        // Unlike the recommendation update, the user is forwarded unchanged; its recommend flag
        // keeps whatever the payload held.
        val user = data.user
        val value = StatefulValue<Any>()
        // Only the event tells this apart from RECOMMEND_UPDATE, as both carry a single User.
        value.event = UserSocketEvent.UPDATE
        value.data = user
        SocketQueue.enqueue(value)
    }
}
