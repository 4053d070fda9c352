package app.message.remote

import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource

suspend fun MessageRemoteDataSource.unsentMessage(
	userId: String,
	requestId: String,
	messageId: String,
	sessionId: String
): ResultApi<UnsentMessageResponse> {
	// All four arguments are Strings, so a swapped order would still compile.
	return apiService.unsentMessage(userId, requestId, messageId, sessionId)
}
