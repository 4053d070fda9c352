package galtetix

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.galtetix.remote.SecurePasscodeCoroutine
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
            onSuccess = {
                if (it.code == "11004") {
                    // Saves the user only when the code is exactly "11004"; other codes, or null
                    // data or user, keep the stored user.
                    it.data?.user?.let { userPreference.saveUser(it) }
                }
            }
        )

    fun setSecurePasscodeRequest(spc: String, email: String): LiveData<Resource<Containers<DataSmsOtp>>> =
        liveData(
            networkCall = {
                remoteSource.getResult { SetSecurePasscodeRequestCoroutine(spc, email, remoteSource)() }
            },
            onSuccess = {}
        )
}
