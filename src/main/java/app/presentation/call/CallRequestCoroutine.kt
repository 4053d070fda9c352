package app.presentation.call

import androidx.lifecycle.asFlow
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.response.CallResponse

/** Requests a call for the current room and follows the request's progress. */
internal suspend fun CallViewModel.callRequest() {
    // Without a room, both ids are sent as empty strings.
    callRepository.request(roomId = room?.sessionId ?: "", userId = room?.userInfo?.id ?: "", isGroup = false).asFlow()
        .collect {
            when (it.status) {
                CallResponseHandler.SUCCESS.state -> {

                    // A success that arrives after cancellation is dropped, so callInfo and
                    // callClient keep their current state.
                    if (isCancelled) return@collect

                    val data = it.data as Containers<*>?
                    val callId = (data?.data as CallResponse?)?.callId ?: ""
                    val caller = (data?.data as CallResponse?)?.caller
                    val calleeId = (data?.data as CallResponse?)?.callee?.id ?: ""

                    isFinishing = false

                    callInfo = callInfo.copy(
                        deviceId = AppSettingsCache.PreferenceAccess.instance.androidId,
                        callId = callId,
                        calleeId = calleeId,
                        caller = caller,
                    )
                    callClient.setValue(callInfo)
                }
                // An unknown status is handled the same way as a failed request.
                CallResponseHandler.FAILED.state,
                CallResponseHandler.UNKNOWN.state -> {
                    postCallFailure(CallFailure.REQUEST_FAILED, false)
                    setMessage(it?.message ?: "")
                    isFinishing = true
                }
                CallResponseHandler.PENDING.state -> {
                    onCallStateChange(CallState.REQUESTING)
                }
            }
        }
}
