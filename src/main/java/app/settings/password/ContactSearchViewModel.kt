/*
 * Turns two user inputs into repository-backed results. Each value set on queryLiveData or
 * phoneLiveData has its strings passed through ImageUtils.encryptAes. switchMap then builds a new
 * liveData from a request step and a save step. Views observe searchResults and phoneResults, and
 * each new input replaces the previous source, so only the latest input's results are delivered.
 */
package app.settings.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.callback.ImageUtils
import app.data.contact.ChangePasswordCoroutine
import app.data.contact.ChangePasswordResultCoroutine
import app.data.contact.ContactsRepository
import app.data.contact.SetPasswordRequestCoroutine
import app.data.contact.SetPasswordResultCoroutine
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class ContactSearchViewModel(
    val contactsRepo: ContactsRepository
) : ViewModel() {

    // ค่า INPUT สำหรับ set password
    @JvmField
    val queryLiveData = MutableLiveData<String>()

    // ค่า INPUT สำหรับ change password
    @JvmField
    val phoneLiveData = MutableLiveData<Pair<String, String>>()

    /**
     * switchMap runs only while searchResults has an active observer, so setting queryLiveData
     * alone starts no request.
     */
    val searchResults: LiveData<Resource<Containers<DataUser>>> = queryLiveData.switchMap { raw ->
        val encrypted = ImageUtils.encryptAes(raw)
        liveData(
            networkCall = SetPasswordRequestCoroutine(contactsRepo, encrypted),
            saveCallResult = SetPasswordResultCoroutine(contactsRepo)
        )
    }

    val phoneResults: LiveData<Resource<Containers<DataUser>>> = phoneLiveData.switchMap { pair ->
        val phone = ImageUtils.encryptAes(pair.first)
        val password = ImageUtils.encryptAes(pair.second)
        // Unlike searchResults, these steps are lambdas. A new ChangePasswordCoroutine and
        // ChangePasswordResultCoroutine is built each time liveData invokes them, rather than once
        // per input pair.
        liveData(
            networkCall = { ChangePasswordCoroutine(contactsRepo, phone, password)() },
            saveCallResult = { ChangePasswordResultCoroutine(contactsRepo)(it) }
        )
    }
}
