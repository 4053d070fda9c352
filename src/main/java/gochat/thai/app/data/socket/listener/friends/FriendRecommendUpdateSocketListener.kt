package gochat.thai.app.data.socket.listener.friends

import com.google.gson.reflect.TypeToken
import app.socket.internal.SocketQueue
import app.socket.emitter.BaseEmitterListener
import events.UserSocketEvent
import gochat.thai.app.data.remote.model.DataFriend
import app.state.StatefulValue
import java.lang.reflect.Type

/**
 * Listener for new friend recommendation received
 */
class FriendRecommendUpdateSocketListener : BaseEmitterListener<DataFriend>() {
    override fun getTypeToken(): Type {
        return object : TypeToken<DataFriend>() {}.type
    }

    /**
     * @return names of the events to listen to
     */
    override fun listen(): List<String> {
        return listOf(UserSocketEvent.RECOMMEND_UPDATE.listenName())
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
        val user = data.user
        // Every user from this event is flagged as a recommendation before queuing, overwriting
        // whatever the payload held.
        user.isRecommend = true
        // Each event queues a single User, not a list as RECOMMEND_LIST does.
        val value = StatefulValue<Any>()
        value.event = UserSocketEvent.RECOMMEND_UPDATE
        value.data = user
        SocketQueue.enqueue(value)
    }
}
