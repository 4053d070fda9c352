/*
 * Wraps the official-account endpoints of ApiService in suspend calls that return Resource values,
 * using getResult and getRecursivelyResult from BaseRemoteDataSource. The listing call walks pages
 * and gathers their items into one list. The block, favorite, hide and delete calls send the id in
 * a one-entry map and narrow each DataOA reply to its user.
 */
package app.official

import app.data.repository.BaseRemoteDataSource
import app.network.interceptor.Resource
import app.network.interceptor.mapContainers
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.ApiService
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataOA

/**
 * Needed because the getResult replies are cast to Resource<Containers<DataOA>?>, a generic cast
 * the runtime cannot check.
 */
@Suppress("UNCHECKED_CAST")
class OfficialRemoteDataSource : BaseRemoteDataSource() {
    /**
     * Must be assigned before any call here; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    suspend fun officials(id: String): Resource<Containers<List<User>>> {
        val itemList = arrayListOf<User>()
        var response: Resource<Containers<List<User>>> = Resource()
        var page = 1
        var hasNext = true
        // Keep requesting pages until a page carries the final response
        while (hasNext) {
            // Page size is fixed at 100, and each result carries that page's items, the next page
            // number, and a response that ends the loop once non-null.
            val result = getRecursivelyResult { apiService.getOfficials(id, page, 100) }
            itemList.addAll(result.items)
            page = result.nextPage
            if (result.response != null) {
                // The list gathered from every page replaces the final result's items, for example
                // 100 + 100 + 37 entries over three pages.
                result.items = itemList
                response = result.response!!
                hasNext = false
            }
        }
        return response
    }

    suspend fun officialsBlock(id: String): Resource<Containers<User>> {
        val request = hashMapOf("id" to id)
        // mapContainers swaps the DataOA payload for its user, so a null DataOA yields a null
        // user.
        return (getResult { apiService.officialsBlock(request) } as Resource<Containers<DataOA>?>).mapContainers { oa: DataOA? -> oa?.user }
    }

    suspend fun officialsUnblock(id: String): Resource<Containers<DataOA>> {
        val request = hashMapOf("id" to id)
        // Unlike the sibling calls, this returns the DataOA reply unmapped.
        return getResult { apiService.officialsUnblock(request) }
    }

    suspend fun officialFavorite(id: String): Resource<Containers<User>> {
        val request = hashMapOf("id" to id)
        return (getResult { apiService.officialsFavorite(request) } as Resource<Containers<DataOA>?>).mapContainers { oa: DataOA? -> oa?.user }
    }

    suspend fun officialUnFavorite(id: String): Resource<Containers<User>> {
        val request = hashMapOf("id" to id)
        return (getResult { apiService.officialsUnFavorite(request) } as Resource<Containers<DataOA>?>).mapContainers { oa: DataOA? -> oa?.user }
    }

    suspend fun officialHide(id: String): Resource<Containers<User>> {
        val request = hashMapOf("id" to id)
        return (getResult { apiService.officialHide(request) } as Resource<Containers<DataOA>?>).mapContainers { oa: DataOA? -> oa?.user }
    }

    suspend fun officialUnHide(id: String): Resource<Containers<User>> {
        val request = hashMapOf("id" to id)
        return (getResult { apiService.officialUnHide(request) } as Resource<Containers<DataOA>?>).mapContainers { oa: DataOA? -> oa?.user }
    }

    suspend fun officialDelete(id: String): Resource<Containers<User>> {
        val request = hashMapOf("id" to id)
        return (getResult { apiService.officialDelete(request) } as Resource<Containers<DataOA>?>).mapContainers { oa: DataOA? -> oa?.user }
    }

    /** official/gochat-id/search: the official account with this ID, if any. */
    suspend fun officialSearchByGoChatId(gochatId: String): Resource<Containers<User>> =
        getResult { apiService.officialSearchByGoChatId(gochatId) }
}
