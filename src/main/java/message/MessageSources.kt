/*
 * Extension functions on MessageSyncResponse choose which message lists to return and which paging
 * key to use, based on syncType.
 */
package message

import gochat.thai.app.data.entity.realm.MessageContent
import sync.MessageSyncResponse

fun MessageSyncResponse.getDistinctMessages(): ArrayList<MessageContent> {
    // JUMP joins the above list and then the below list, without filtering or deduplication.
    if (syncType == SyncType.JUMP) {
        val list = ArrayList<MessageContent>()
        data?.msgAbove?.messages?.let { list.addAll(it) }
        data?.msgBelow?.messages?.let { list.addAll(it) }
        return list
    }

    // A missing data block or list gives an empty result; messages with an empty messageId are
    // dropped, and when an id repeats the first message is kept in original order.
    val source = when (syncType) {
        SyncType.SYNC -> data?.msgSync?.messages
        SyncType.ABOVE -> data?.msgAbove?.messages
        SyncType.BELOW -> data?.msgBelow?.messages
        else -> null
    } ?: emptyList()

    // Deduplicate by messageId
    val distinct = source
        .asSequence()
        .filter { it.messageId.isNotEmpty() }
        .distinctBy { it.messageId }
        .toList()

    return ArrayList(distinct)
}

fun MessageSyncResponse.getMessageKey(): String? {
    return when (syncType) {
        SyncType.SYNC -> latestSyncMsg
        SyncType.ABOVE -> nextAboveMsg
        SyncType.BELOW -> nextBelowMsg
        // JUMP reuses the above key, the same as ABOVE.
        SyncType.JUMP -> nextAboveMsg
    }
}
