/*
 * Turns ids into network calls through two pipelines. A string set on searchInput or strangerInput
 * becomes the id for a call, and the matching result LiveData emits that call's Resource. Both
 * pipelines hand the returned data to SendAllowAddingMobileResultCoroutine to be saved, and pref
 * is exposed so callbacks can read the stored user.
 */
package app.privacy.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.ui.SingleEventLiveData
import app.data.contact.ContactsRepository
import app.data.contact.SendAllowStrangerMessageCoroutine
import app.data.contact.SendAllowAddingMobileResultCoroutine
import app.contact.remote.updateAllowAddingId
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import app.network.interceptor.Resource
import app.data.repository.liveData

class PrivacySettingsViewModel(
    val pref: UserPreference,
    private val repo: ContactsRepository
):ViewModel(){

    @JvmField
    val searchInput = SingleEventLiveData<String>()

    /**
     * switchMap reacts only while searchResult is observed. Each new searchInput value replaces
     * the previous call's LiveData, so a late result for an older id is no longer forwarded.
     */
    val searchResult: LiveData<Resource<Containers<DataUser>>> =
        searchInput.switchMap { id ->
            liveData(
                networkCall = { repo.remoteSource.getResult { repo.remoteSource.updateAllowAddingId(id) } },
                saveCallResult = { SendAllowAddingMobileResultCoroutine(repo)(it) }
            )
        }

    @JvmField
    val strangerInput = SingleEventLiveData<String>()

    val strangerResult: LiveData<Resource<Containers<DataUser>>> =
        strangerInput.switchMap { id ->
            liveData(
                networkCall = { SendAllowStrangerMessageCoroutine(repo, id)() },
                saveCallResult = { SendAllowAddingMobileResultCoroutine(repo)(it) }
            )
        }
}
