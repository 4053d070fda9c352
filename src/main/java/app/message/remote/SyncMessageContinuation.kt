/*
 * Builds a message sync request for one session and posts it, with the endpoint variant picked by
 * the sync type. The deferred-call function runs this same extension only when its lambda is
 * invoked.
 */
package app.message.remote

import sync.MessageSyncResponse
import retrofit2.Response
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
): Response<MessageSyncResponse> {
	val request = MessageSyncRequest().apply {
		// The client id is sent as the request id.
		requestId = clientId
		this.sessionId = sessionId
		// no previous sync: start from the earliest possible time
		syncTime = lastUpdate ?: "0001-01-01 00:00:00"
		// The user id is read from the shared user singleton at build time, so it belongs to
		// whichever user is current at that moment.
		userId = UserInstance.getInstance().getUserId()
		this.syncMsg = syncMsg
	}
	// The enum name of the sync type is lowercased and passed next to the request. For example, a
	// name like ABC is sent as abc.
	return apiService.syncMessages(request, type.name.lowercase())
}

/** The sync request as a call for MediaUploader.safeApiCall. */
fun SyncMessageContinuation(source: MessageRemoteDataSource, type: SyncType, clientId: String, sessionId: String, lastUpdate: String?, syncMsg: String): suspend () -> Response<MessageSyncResponse> =
	{ source.syncMessage(type, clientId, sessionId, lastUpdate, syncMsg) }
