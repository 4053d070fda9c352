/*
 * Turns each call-related data source operation into one CallService request, builds the request
 * body from the arguments, and wraps the response through BaseRemoteDataSource.getResult. The four
 * call actions (request, accept, decline, end) add the device id. The exception, allow-type and
 * preview-privacy settings send their enums as name strings. Nothing is kept between calls.
 */
package app.call

import app.data.repository.BaseRemoteDataSource
import app.network.interceptor.Resource
import app.privacy.AllowType
import app.privacy.PreviewPrivacy
import app.request.CallActionRequest
import app.request.CallExceptionRequest
import callsettings.ExceptionType
import fl.CallParameters
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.remote.CallService
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.response.CallResponse
import gochat.thai.app.data.repository.call.remote.CallRemoteDataSource
import model.CallAction

/**
 * The call endpoints of CallService (call/request, accept, decline, end and the profile/call endpoints), each
 * wrapped into a Resource by BaseRemoteDataSource. Call actions carry this device's Android id, so
 * the other devices of the same user can tell them apart.
 */
class CallRemoteDataSourceImp(private val callService: CallService) : BaseRemoteDataSource(), CallRemoteDataSource {

    /**
     * Read again for every request, so each body carries whatever Android id the settings cache
     * holds at that moment.
     */
    private fun deviceId(): String = AppSettingsCache.instance.getAndroidId()

    /** The second id is the callee's user id: no call id exists before the request. */
    override suspend fun callRequest(sessionId: String, callId: String, isVideoCall: Boolean): Resource<Containers<CallResponse>> =
        getResult {
            // isVideoCall goes as the string "true" or "false", the form CallActionRequest takes.
            callService.callRequest(
                CallActionRequest(deviceId = deviceId(), sessionId = sessionId, calleeId = callId, isVideoCall = isVideoCall.toString())
            )
        }

    override suspend fun callAccept(sessionId: String, callId: String): Resource<Containers<CallResponse>> =
        getResult { callService.callAccept(CallActionRequest(deviceId = deviceId(), sessionId = sessionId, callId = callId)) }

    /**
     * The decline carries the caller's CallAction together with the device id and both ids.
     */
    override suspend fun callDecline(sessionId: String, callId: String, callAction: CallAction): Resource<Containers<CallResponse>> =
        getResult {
            callService.callDecline(
                CallActionRequest(deviceId = deviceId(), sessionId = sessionId, callId = callId, callAction = callAction)
            )
        }

    /**
     * Of the call actions, only the end request also carries the duration, passed on as given.
     */
    override suspend fun callActionEnd(sessionId: String, callId: String, duration: Long, callAction: CallAction): Resource<Containers<CallResponse>> =
        getResult {
            callService.callActionEnd(
                CallActionRequest(deviceId = deviceId(), sessionId = sessionId, callId = callId, callAction = callAction, duration = duration)
            )
        }

    /**
     * exceptionType goes by its enum name. userIds are sent as given, so an empty list still makes
     * a request.
     */
    override suspend fun exceptionAdd(exceptionType: CallParameters, userIds: List<String>): Resource<Containers<DataUser>> =
        getResult { callService.callExceptionAdd(CallExceptionRequest(exceptionType = exceptionType.name, userIds = userIds)) }

    /**
     * Both enums go by name. deleteType is the one field this body has that exceptionAdd's lacks.
     */
    override suspend fun exceptionDelete(exceptionType: CallParameters, deleteType: ExceptionType, userIds: List<String>): Resource<Containers<DataUser>> =
        getResult {
            callService.callExceptionDelete(
                CallExceptionRequest(exceptionType = exceptionType.name, deleteType = deleteType.name, userIds = userIds)
            )
        }

    /**
     * Only the enum name is sent, as a plain argument rather than a request body.
     */
    override suspend fun allowType(allowType: AllowType): Resource<Containers<DataUser>> =
        getResult { callService.callAllowType(allowType.name) }

    /**
     * Reuses CallExceptionRequest with only previewPrivacy set; its other fields keep their
     * defaults.
     */
    override suspend fun privacy(privacy: PreviewPrivacy): Resource<Containers<DataUser>> =
        getResult { callService.valreRelPreview(CallExceptionRequest(previewPrivacy = privacy.name)) }

    /**
     * The members listed under that exception type, decoded as a list of Member.
     */
    override suspend fun exceptionsList(exceptionType: CallParameters): Resource<Containers<List<Member>>> =
        getResult { callService.callExceptions(CallExceptionRequest(exceptionType = exceptionType.name)) }
}
