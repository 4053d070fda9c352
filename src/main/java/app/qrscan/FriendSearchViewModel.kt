/*
 * Searches friends by QR code. Each value posted to queryLiveData starts a new network call
 * through switchMap, and contacts carries that call's Resource result.
 */
package app.qrscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.contact.ContactsRepository
import app.data.contact.SearchContactsByQrCodeCall
import app.network.interceptor.Resource
import app.data.repository.liveData
import app.ui.SingleEventLiveData
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend

class FriendSearchViewModel(
    val contactsRepo: ContactsRepository
) : ViewModel() {
    /**
     * This is separate from queryLiveData; contacts reads only the posted value, never this field.
     */
    var query: String? = null
    val queryLiveData = SingleEventLiveData<String?>()

    /**
     * Posting null to queryLiveData throws NullPointerException here because of query!!.
     */
    val contacts: LiveData<Resource<Containers<DataFriend>>> = queryLiveData.switchMap { query ->
        liveData(networkCall = SearchContactsByQrCodeCall(contactsRepo, query!!))
    }
}
