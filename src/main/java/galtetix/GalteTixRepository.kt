package galtetix

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.galtetix.remote.ChangeSecurePasscodeVerifyCoroutine
import app.galtetix.remote.ChangeSecurePasscodeRequestCoroutine
import app.galtetix.remote.ClearSecurePasscodeCoroutine
import app.galtetix.remote.DisableSecurePasscodeCoroutine
import app.galtetix.remote.SecurePasscodeCoroutine
import app.galtetix.remote.SetSecurePasscodeVerifyCoroutine
import gochat.thai.app.data.remote.model.BaseResponse
import app.galtetix.remote.GalteTixRemoteDataSource
import app.galtetix.remote.SetSecurePasscodeRequestCoroutine
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.data.remote.model.DataSmsOtp

class GalteTixRepository {

    /**
     * Must be assigned before any call; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteSource: GalteTixRemoteDataSource

    lateinit var userPreference: UserPreference

    fun checkValidateSecurePasscode(spc: String): LiveData<Resource<Containers<DataFriend>>> =
        liveData(
            networkCall = {
                remoteSource.getResult { SecurePasscodeCoroutine(spc, remoteSource)() }
            },
            saveCallResult = {
                if (it.code == "11004") {
                    // Saves the user only when the code is exactly "11004"; other codes, or null
                    // data or user, keep the stored user.
                    it.data?.user?.let { userPreference.saveUser(it) }
                }
            }
        )

    /** The passcode check as the settings screen's flow calls it. */
    fun checkSecurePasscode(spc: String): LiveData<Resource<Containers<DataFriend>>> = checkValidateSecurePasscode(spc)

    fun setSecurePasscodeRequest(spc: String, email: String): LiveData<Resource<Containers<DataSmsOtp>>> =
        liveData(
            networkCall = {
                remoteSource.getResult { SetSecurePasscodeRequestCoroutine(spc, email, remoteSource)() }
            },
            saveCallResult = {}
        )

    /** Asks to change the secure passcode; the server e-mails a code. state names the change's step. */
    fun changeSecurePasscodeRequest(spc: String, email: String, state: String): LiveData<Resource<Containers<DataSmsOtp>>> =
        liveData(
            networkCall = {
                remoteSource.getResult { ChangeSecurePasscodeRequestCoroutine(spc, email, state, remoteSource)() }
            },
            saveCallResult = {}
        )

    /** Confirms a new secure passcode with the code that was e-mailed for it. */
    fun setSecurePasscodeVerifyRequest(email: String, code: String, referenceCode: String):
            LiveData<Resource<Containers<DataFriend>>> =
        liveData(networkCall = {
            remoteSource.getResult { SetSecurePasscodeVerifyCoroutine(email, code, referenceCode, remoteSource)() }
        }, saveCallResult = { it.data?.user?.let { user -> userPreference.saveUser(user) } })

    /** Confirms a passcode change with the e-mailed code; state names the change's step. */
    fun changeSecurePasscodeVerifyRequest(code: String, email: String, referenceCode: String, state: String):
            LiveData<Resource<Containers<DataFriend>>> =
        liveData(networkCall = {
            remoteSource.getResult { ChangeSecurePasscodeVerifyCoroutine(code, email, referenceCode, state, remoteSource)() }
        })

    /** Turns the secure passcode off; the server sends the updated user. */
    fun disableSecurePasscode(): LiveData<Resource<Containers<DataFriend>>> =
        liveData(
            networkCall = { remoteSource.getResult { DisableSecurePasscodeCoroutine(remoteSource)() } },
            saveCallResult = { it.data?.user?.let { user -> userPreference.saveUser(user) } }
        )

    /** Removes the secure passcode and what it protects. */
    fun clearSecurePasscode(): LiveData<Resource<BaseResponse>> =
        liveData(networkCall = { remoteSource.getResult { ClearSecurePasscodeCoroutine(remoteSource)() } })
}
