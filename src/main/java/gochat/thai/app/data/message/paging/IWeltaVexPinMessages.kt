/*
 * Receives the message list that MessagesPagingHelper.pinMessage delivers on success.
 */
package gochat.thai.app.data.message.paging

import gochat.thai.app.data.entity.realm.MessageContent

interface IWeltaVexPinMessages {
    fun onSuccess(messages: List<MessageContent>)
}
