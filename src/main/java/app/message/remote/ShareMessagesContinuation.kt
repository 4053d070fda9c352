/*
 * Shares several messages with several recipients in one request by projecting each message into a
 * share body and wrapping both lists in a single payload.
 */
package app.message.remote

import gochat.thai.app.data.remote.model.BaseResponse
import retrofit2.Response
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.remote.request.ShareMessageContentBody
import gochat.thai.app.data.remote.request.ShareMessagesBody
import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource

suspend fun MessageRemoteDataSource.shareMessages(
	list: List<MessageContent>,
	listRecipient: List<String>
): Response<BaseResponse> {
	// Only the content, content type, media and shared contact of each message are sent, in the
	// order of the input list.
	val shareMessageBody = list.map {
		ShareMessageContentBody(it.content, it._contentType, it.media, it.shareContact)
	}
	// The body receives new mutable copies of both lists, so later changes to the inputs do not
	// reach it.
	val model = ShareMessagesBody(listRecipient.toMutableList(), shareMessageBody.toMutableList())
	return apiService.shareMessages(model)
}
