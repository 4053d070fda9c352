/*
 * Holds the user repository and preference for the avatar screen, plus resultData, which
 * AvatarCacheCleaner fills with each upload status.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.interceptor.Resource
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class AvatarSettingViewModel(
    val userRepo: UserRepository,
    val userPreference: UserPreference
) : ViewModel() {

    val resultData: MutableLiveData<Resource<Containers<DataUser>>> = MutableLiveData()

    var displayName = ""
}
