/*
 * On a CACHED resource holding a MessageContent, runs a GestureCloseTransaction for its session in
 * the local realm, then reports the message as read over the socket with its session id, create
 * time and message id. Any other status, or null data, does nothing.
 */
package app.chat.handlers

import app.chat.realm.GestureCloseTransaction
import app.network.interceptor.Resource
import app.socket.internal.SocketIO
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chat.ChatListFragment

class ChatListMessageReadHandler(private val fragment: ChatListFragment) :
    (Resource<*>) -> Unit {

    override fun invoke(p1: Resource<*>) {
        when (p1.status) {
            Resource.ResourceStatus.CACHED -> {
                (p1.data as MessageContent?)?.run {
                    val viewModel = fragment.viewModel
                    val sessionId = this.sessionId
                    val readTime = createTimeStr
                    val msgId = messageId
                    // The !! makes a null messageSender throw NullPointerException here, before
                    // either the transaction or the socket call.
                    val realmManager = viewModel.roomRepository.localSource.messageSender!!
                    realmManager.executeTransaction(
                        realmManager.getRealm(),
                        true,
                        GestureCloseTransaction(realmManager, sessionId),
                        null
                    )
                    // Runs after the transaction call returns, so the socket report follows the
                    // local write.
                    SocketIO.sendMessageRead(sessionId, readTime, msgId)
                }
            }

            else -> {

            }
        }
    }
}
