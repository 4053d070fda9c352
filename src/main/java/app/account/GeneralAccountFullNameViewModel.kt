/*
 * Turns each name pair posted to nameInput into a save call, passing its first and second parts to
 * UserRepository.saveFullName; saveResult follows the LiveData of the latest call.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.network.interceptor.Resource
import app.ui.SingleEventLiveData
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class GeneralAccountFullNameViewModel(
    private val userRepository: UserRepository,
    val userPreference: UserPreference
) : ViewModel() {

    @JvmField
    val nameInput = SingleEventLiveData<Pair<String, String>>()

    val saveResult: LiveData<Resource<Containers<DataUser>>> =
        nameInput.switchMap {
            userRepository.saveFullName(it.first, it.second)
        }
}
