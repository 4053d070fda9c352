/*
 * Acts as a result handler that ignores the Resource and always calls onComplete with a new, empty
 * mutable list.
 */
package app.message

import gochat.thai.app.data.entity.realm.MessageContent
import app.network.interceptor.Resource

class MessageListForwarder(
    private val onComplete: (List<MessageContent>) -> Unit
) : Function1<Resource<*>, Unit> {
    override fun invoke(result: Resource<*>) {
        val messages = mutableListOf<MessageContent>()

        onComplete.invoke(messages)
    }
}
