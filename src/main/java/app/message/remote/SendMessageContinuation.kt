/*
 * Exposes the send-message endpoint as a suspending extension that forwards the content unchanged
 * and returns the raw response holding a list of message groups.
 */
package app.message.remote

import app.chat.MessageGroup
import gochat.thai.app.data.remote.model.Containers
import retrofit2.Response
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource

suspend fun MessageRemoteDataSource.sendMessage(messageContent: MessageContent): Response<Containers<List<MessageGroup>>> {
	return apiService.sendMessage(messageContent)
}
