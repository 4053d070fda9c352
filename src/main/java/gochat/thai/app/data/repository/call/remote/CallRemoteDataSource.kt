package gochat.thai.app.data.repository.call.remote

import model.CallAction
import app.privacy.AllowType
import callsettings.CallParameters
import callsettings.ExceptionType
import app.privacy.PreviewPrivacy
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.response.CallResponse

/**
 * Suspending counterpart of CallRepository. Each function returns the Resource directly, while
 * CallRepository exposes the same results as LiveData.
 */
interface CallRemoteDataSource {
  suspend fun callRequest(sessionId: String, callId: String, isVideoCall: Boolean): Resource<Containers<CallResponse>>
  suspend fun callAccept(sessionId: String, callId: String): Resource<Containers<CallResponse>>
  suspend fun callDecline(sessionId: String, callId: String, callAction: CallAction): Resource<Containers<CallResponse>>
  /**
   * Ending a call takes a duration alongside the CallAction. Declining does not.
   */
  suspend fun callActionEnd(sessionId: String, callId: String, duration: Long, callAction: CallAction): Resource<Containers<CallResponse>>
  suspend fun exceptionAdd(exceptionType: CallParameters, userIds: List<String>): Resource<Containers<DataUser>>
  suspend fun exceptionDelete(exceptionType: CallParameters, deleteType: ExceptionType, userIds: List<String>): Resource<Containers<DataUser>>
  suspend fun allowType(allowType: AllowType): Resource<Containers<DataUser>>
  suspend fun privacy(privacy: PreviewPrivacy): Resource<Containers<DataUser>>
  /**
   * Named exceptionsList here but exceptionList in CallRepository, so renames must touch both.
   */
  suspend fun exceptionsList(exceptionType: CallParameters): Resource<Containers<List<Member>>>
}
