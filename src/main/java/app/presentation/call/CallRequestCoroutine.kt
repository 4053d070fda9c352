/*
 * Sends a call request for the current room through the repository and handles each status that
 * the returned LiveData emits, read as a flow. LOADING moves the call state to REQUESTING. ERROR
 * and NETWORK_ERROR post a request failure, show the message and set isFinishing. SUCCESS copies
 * the ids from the response into callInfo before passing it to callClient.
 */
package app.presentation.call

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import bl.CallState
import callmodel.CallFailure
import callmodel.CallMode
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.response.CallResponse

/** Requests a call for the current room and follows the request's progress. */
internal suspend fun CallViewModel.callRequest() {
    // If the room is null, the session and callee ids fall back to empty strings; the request is a
    // video call only when callMode is VIDEO.
    callRepository.request(sessionId = room?.sessionId ?: "", calleeId = room?.userInfo?.id ?: "", isVideoCall = callInfo.callMode == CallMode.VIDEO).asFlow()
        .collect {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {

                    // A success that arrives after the call has ended is skipped, so no call is
                    // started.
                    if (isEnded) return@collect

                    val data = it.data as Containers<*>?
                    val callId = (data?.data as CallResponse?)?.callId ?: ""
                    val caller = (data?.data as CallResponse?)?.caller
                    val calleeId = (data?.data as CallResponse?)?.callee?.id ?: ""

                    isFinishing = false

                    callInfo = callInfo.copy(
                        deviceId = AppSettingsCache.PreferenceAccess.instance.getAndroidId(),
                        callId = callId,
                        calleeId = calleeId,
                        caller = caller,
                    )
                    // startCall must come after the copy above, so that callInfo carries the
                    // response ids.
                    callClient.startCall(callInfo)
                }
                Resource.ResourceStatus.ERROR,
                Resource.ResourceStatus.NETWORK_ERROR -> {
                    postCallFailure(CallFailure.REQUEST_FAILED, false)
                    setMessage(it?.message ?: "")
                    isFinishing = true
                }
                Resource.ResourceStatus.LOADING -> {
                    onCallStateChange(CallState.REQUESTING)
                }
                else -> {}
            }
        }
}
