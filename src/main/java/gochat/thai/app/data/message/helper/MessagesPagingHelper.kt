/*
 * Declares the paging operations for a room's message list. These cover the initial load, jumping
 * to a message or a search hit, extending above or below an anchor message, loading the last page,
 * and listing pinned or unpinned messages. The loading calls return nothing. Each one takes an
 * IWeltaVex holder, which supplies the Room through roomWeltaVex, and a result callback that
 * receives the messages.
 */
package gochat.thai.app.data.message.helper

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IMessageJumpRequest
import gochat.thai.app.data.message.paging.IWeltaVex
import gochat.thai.app.data.message.paging.IWeltaVexInit
import gochat.thai.app.data.message.paging.IWeltaVexLast
import gochat.thai.app.data.message.paging.IWeltaVexPinMessages
import gochat.thai.app.data.message.paging.IWeltaVexRequest

interface MessagesPagingHelper {
    fun deleteMessageDestructed(message: MessageContent)
    fun init(roomId: String, holder: IWeltaVex, result: IWeltaVexInit)
    fun jumpToMessage(
        roomId: String,
        messageId: String,
        holder: IWeltaVex,
        result: IWeltaVexRequest,
    )

    fun jumpToSearch(
        roomId: String,
        keyword: String,
        messageCreateAt: Long,
        messageId: String,
        holder: IWeltaVex,
        result: IMessageJumpRequest,
    )

    fun above(
        data: MessageContent,
        holder: IWeltaVex,
        result: IWeltaVexRequest,
    )

    fun below(
        data: MessageContent,
        holder: IWeltaVex,
        result: IWeltaVexRequest,
    )

    fun last(
        data: MessageContent,
        holder: IWeltaVex,
        result: IWeltaVexLast,
    )

    /**
     * Neither sync nor deleteMessageDestructed takes a callback, so this interface reports no
     * outcome for them.
     */
    fun sync(roomId: String, userId: String)

    fun pinMessage(
        roomId: String,
        pinned: Boolean,
        holder: IWeltaVex,
        result: IWeltaVexPinMessages
    )
}
