/*
 * Adapts a message-mapping result into the initial page callback. The mapped messages are stored
 * on the page state, which is then passed to onSuccess.
 */
package app.message.paging

import app.chat.UnReadMessage

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.IMessageMapping
import gochat.thai.app.data.message.paging.IWeltaVexInit

class MessageMappingCallback(
    private val pageState: UnReadMessage,
    private val initCallback: IWeltaVexInit
) : IMessageMapping {
    override fun onMappingSuccess(messages: List<MessageContent>) {
        pageState.messages = messages
        initCallback.onSuccess(pageState)
    }
}
