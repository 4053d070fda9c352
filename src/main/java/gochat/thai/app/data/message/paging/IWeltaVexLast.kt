/*
 * Receives the message list that MessagesPagingHelper.last delivers on success.
 */
package gochat.thai.app.data.message.paging

import gochat.thai.app.data.entity.realm.MessageContent

interface IWeltaVexLast {
    fun onSuccess(messages: List<MessageContent>)
}
