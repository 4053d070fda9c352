/*
 * Exposes the unsend-message endpoint as a suspending extension and as a deferred-call function.
 * Both pass the user, request, message and session ids straight through, with no checks.
 */
package app.message.remote

import app.chat.MessageGroup
import gochat.thai.app.data.remote.model.Containers
import retrofit2.Response
import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource

suspend fun MessageRemoteDataSource.unsentMessage(
	userId: String,
	requestId: String,
	messageId: String,
	sessionId: String
): Response<Containers<List<MessageGroup>>> {
	// The arguments must stay in the service's order: user, request, message, then session id.
	// Swapping two of these strings would still compile.
	return apiService.unsentMessage(userId, requestId, messageId, sessionId)
}

/** The unsend request as a call for MediaUploader.safeApiCall. */
fun UnsentMessageContinuation(source: MessageRemoteDataSource, userId: String, requestId: String, messageId: String, sessionId: String): suspend () -> Response<Containers<List<MessageGroup>>> =
	{ source.unsentMessage(userId, requestId, messageId, sessionId) }
