/*
 * Drives the contacts search through two LiveData inputs. Each value set on queryInput starts a
 * name search, and each value set on userIdInput starts an id search; liveData wraps each search
 * around a fetch object built on OfficialRepository. Because switchMap drops the previous
 * request's LiveData when new input arrives, only the latest query's Resource reaches
 * contactsResult or userResult.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.repository.liveData
import model.AddType
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.Pagination
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import official.GoChatIdSearchFetch
import official.GoChatIdSearchHandler
import official.NameSearchFetch
import official.NameSearchHandler
import official.OfficialRepository

class ContactsViewModel(private val OARepo: OfficialRepository) : ViewModel() {
    private val items: MutableList<User> = mutableListOf()
    var sortBy: AddType = AddType.USER_ID
    var pagination: Pagination? = null
    var searchKeyword: String? = null
    val pageNumber: MutableLiveData<Int> = MutableLiveData()
    val loading = MutableLiveData<Boolean>()

    val queryInput = MutableLiveData<String>()
    /**
     * The fetch asks for 100 results and reads pagination as it is when the query arrives, not
     * when the search completes.
     */
    val contactsResult: LiveData<Resource<Containers<List<User>>>> = queryInput.switchMap { query ->
        liveData(
            // The name search's result handler saves nothing, so none is passed.
            networkCall = NameSearchFetch(OARepo, query, 100, pagination),
        )
    }

    val userIdInput = MutableLiveData<String>()
    val userResult: LiveData<Resource<Containers<User>>> = userIdInput.switchMap { query ->
        liveData(
            networkCall = GoChatIdSearchFetch(OARepo, query),
        )
    }


}
