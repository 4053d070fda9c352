/*
 * Holds the result of a local search jump and delivers it in one call. run passes the jump id,
 * messages, next search page and timestamp to onSuccess unchanged.
 */
package app.message.paging

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IMessageJumpRequest

class JumpSearchLocalResult(
    private val callback: IMessageJumpRequest,
    private val jumpId: String,
    private val messages: List<MessageContent>,
    private val searchNextPageList: List<MessageContent>,
    private val jumpTimestamp: Long
) {
    fun run() {
        callback.onSuccess(
            jumpId,
            messages,
            searchNextPageList,
            jumpTimestamp
        )
    }
}
