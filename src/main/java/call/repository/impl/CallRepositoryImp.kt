/*
 * Wraps each call-settings and call-signalling request to the remote data source in a LiveData of
 * Resource, built by the shared liveData helper. Privacy, allow-type and exception add and delete
 * requests also pass a save step that writes the returned user through UserInstance, so the stored
 * user follows the server's reply. Request, accept, end and decline only relay the network result.
 * The exceptions list also rewrites an EMPTY status before passing it on.
 */
package call.repository.impl

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import model.CallAction
import app.privacy.AllowType
import fl.CallParameters
import callsettings.ExceptionType
import app.privacy.PreviewPrivacy
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.response.CallResponse
import gochat.thai.app.data.repository.call.CallRepository
import gochat.thai.app.data.repository.call.local.CallLocalDataSource
import gochat.thai.app.data.repository.call.remote.CallRemoteDataSource

class CallRepositoryImp(private val localDataSource: CallLocalDataSource, private val remoteDataSource: CallRemoteDataSource) :
    CallRepository {
    /**
     * The save step only writes when both data and data.user are non-null, so a reply without a
     * user leaves the stored user as it was.
     */
    override fun privacy(privacy: PreviewPrivacy): LiveData<Resource<Containers<DataUser>>> = liveData(
        networkCall = {remoteDataSource.privacy(privacy)},
        saveCallResult = {containers->
            //存储user数据
            containers.data?.let { dataUser ->dataUser.user?.let {userInstance.saveUser(it) }}
        }
    )

    /**
     * No save step is given here: call signalling replies are handed on as the network call
     * returns them.
     */
    override fun request(sessionId: String, calleeId: String, isVideoCall: Boolean): LiveData<Resource<Containers<CallResponse>>> = liveData(
        networkCall = {remoteDataSource.callRequest(sessionId,calleeId,isVideoCall)}
    )

    override fun accept(sessionId: String, callId: String): LiveData<Resource<Containers<CallResponse>>> = liveData(
        networkCall = {remoteDataSource.callAccept(sessionId,callId)}
    )

    /**
     * The duration and callAction values go to the server as given, with no range or state check
     * at this layer.
     */
    override fun end(sessionId: String, callId: String, duration: Long, callAction: CallAction): LiveData<Resource<Containers<CallResponse>>> = liveData(
        networkCall = {remoteDataSource.callActionEnd(sessionId,callId,duration,callAction)}
    )

    override fun decline(sessionId: String, callId: String, callAction: CallAction): LiveData<Resource<Containers<CallResponse>>> = liveData(
        networkCall = {remoteDataSource.callDecline(sessionId,callId,callAction)}
    )


    /**
     * Follows the same save rule as privacy: the reply's user replaces the stored one only when it
     * is present.
     */
    override fun allowType(allowType: AllowType): LiveData<Resource<Containers<DataUser>>> = liveData(
        networkCall = {remoteDataSource.allowType(allowType)},
        saveCallResult = {containers->
            //存储user数据
            containers.data?.let { dataUser ->dataUser.user?.let {userInstance.saveUser(it) }}
        }
    )

    /**
     * userIds are passed as given, so an empty list or duplicate ids reach the server unchanged.
     */
    override fun exceptionAdd(exceptionType: CallParameters, userIds: List<String>): LiveData<Resource<Containers<DataUser>>> = liveData(
        networkCall = {remoteDataSource.exceptionAdd(exceptionType,userIds)},
        saveCallResult = {containers->
            //存储user数据
            containers.data?.let { dataUser ->dataUser.user?.let {userInstance.saveUser(it) }}
        }
    )

    /**
     * deleteType is forwarded alongside exceptionType and the same userIds, and the reply's user
     * is stored under the same null rule.
     */
    override fun exceptionDelete(exceptionType: CallParameters,deleteType: ExceptionType, userIds: List<String>): LiveData<Resource<Containers<DataUser>>> = liveData(
        networkCall = {remoteDataSource.exceptionDelete(exceptionType,deleteType,userIds)},
        saveCallResult = {containers->
            //存储user数据
            containers.data?.let { dataUser ->dataUser.user?.let {userInstance.saveUser(it) }}
        }
    )

    /**
     * apply changes the status on the returned Resource itself and yields that same object, so the
     * status rewrite makes no copy.
     */
    override fun exceptionList(exceptionType: CallParameters): LiveData<Resource<Containers<List<Member>>>> = liveData(
        // No exceptions yet is an answer (an empty list, for the picker to start from): EMPTY goes on as
        // SUCCESS, as the sticker list's does (the get operation passes EMPTY on as it came, and the
        // exceptions screen acts on SUCCESS and CACHED only).
        networkCall = {remoteDataSource.exceptionsList(exceptionType).apply { if (status == Resource.ResourceStatus.EMPTY) status = Resource.ResourceStatus.SUCCESS }}
    )

    /**
     * This is a getter, not a stored field: each access asks the holder for its instance at that
     * moment.
     */
    private val userInstance: UserInstance
        get() = UserInstance.PrefManagerHolder.getInstance()
}
