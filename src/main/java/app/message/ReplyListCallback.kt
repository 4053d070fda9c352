/*
 * Adapts a Resource callback to a ReplyMergeAction by handing that action a new, empty
 * MessageContent list on every call.
 */
package app.message

import app.chat.queue.ReplyMergeAction
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent

internal class ReplyListCallback(private val callback: ReplyMergeAction) : (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        val messages = ArrayList<MessageContent>()

        callback.invoke(messages)
    }
}
