/*
 * Mapping callback that sends the mapped pinned messages on to the pin-messages listener,
 * unchanged and on the calling thread.
 */
package app.message.paging

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.IMessageMapping
import gochat.thai.app.data.message.paging.IWeltaVexPinMessages

class PinMessagesMapping(
    private val pinMessages: IWeltaVexPinMessages
) : IMessageMapping {

    override fun onMappingSuccess(messages: List<MessageContent>) {
        pinMessages.onSuccess(messages)
    }

}
