package app.message.remote

import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource
import message.SyncType
import app.request.MessageSyncRequest

suspend fun MessageRemoteDataSource.syncMessage(
	type: SyncType,
	clientId: String,
	sessionId: String,
	lastUpdate: String?,
	syncMsg: String,
): ResultApi<MessageSyncResponse> {
	val request = MessageSyncRequest().apply {
		// The caller's clientId becomes the request id.
		requestId = clientId
		setSessionId(sessionId)
		// no previous sync: start from the earliest possible time
		setSyncTime(lastUpdate ?: "0001-01-01 00:00:00")
		// The user id comes from UserInstance, not from the caller.
		setUserId(UserInstance.getInstance().userId)
		setSyncMsg(syncMsg)
	}
	// The SyncType name is sent lowercased, so renaming an entry changes the request.
	return apiService.syncMessages(request, type.name.lowercase())
}
