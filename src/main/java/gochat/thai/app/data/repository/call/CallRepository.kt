package gochat.thai.app.data.repository.call

import androidx.lifecycle.LiveData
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
 * Every operation returns LiveData of a Resource, so callers observe the outcome instead of
 * blocking. Call steps carry a CallResponse, and most settings changes carry the updated DataUser.
 */
interface CallRepository {
  fun request(sessionId: String, calleeId: String, isVideoCall: Boolean): LiveData<Resource<Containers<CallResponse>>>
  fun accept(sessionId: String, callId: String): LiveData<Resource<Containers<CallResponse>>>
  fun decline(sessionId: String, callId: String, callAction: CallAction): LiveData<Resource<Containers<CallResponse>>>
  fun end(sessionId: String, callId: String, duration: Long, callAction: CallAction): LiveData<Resource<Containers<CallResponse>>>
  fun allowType(allowType: AllowType): LiveData<Resource<Containers<DataUser>>>
  fun privacy(privacy: PreviewPrivacy): LiveData<Resource<Containers<DataUser>>>
  /**
   * Only the exception list yields members. Adding and deleting yield the updated user instead.
   */
  fun exceptionList(exceptionType: CallParameters): LiveData<Resource<Containers<List<Member>>>>
  fun exceptionAdd(exceptionType: CallParameters, userIds: List<String>): LiveData<Resource<Containers<DataUser>>>
  fun exceptionDelete(exceptionType: CallParameters, deleteType: ExceptionType, userIds: List<String>): LiveData<Resource<Containers<DataUser>>>
}
