/*
 * Adapts a mapping result to the paging-last callback by passing the mapped messages straight to
 * its onSuccess.
 */
package app.message.paging

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.IMessageMapping
import gochat.thai.app.data.message.paging.IWeltaVexLast

class PagingLastMapping(private val pagingLast: IWeltaVexLast) : IMessageMapping{
    override fun onMappingSuccess(messages: List<MessageContent>) {
        pagingLast.onSuccess(messages)
    }
}
