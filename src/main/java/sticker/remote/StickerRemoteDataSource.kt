/*
 * Fetches the user's sticker packages page by page from the API and gathers every page's items
 * into the one result it returns.
 */
package sticker.remote

import app.data.repository.BaseRemoteDataSource
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.data.remote.ApiService
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

class StickerRemoteDataSource : BaseRemoteDataSource() {

    /**
     * Must be assigned before any call, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    // Loads pages of 100 until a page carries a response, then returns it with all items collected
    suspend fun getStickerMe(): Resource<Containers<List<StickerPackage>>> {
        val items = ArrayList<StickerPackage>()
        var page = 1
        while (true) {
            val response = getRecursivelyResult { apiService.getStickerMe(page, 100) }
            items += response.items

            // The server's nextPage decides the next request, and the loop stops only once
            // response.response is non-null.
            page = response.nextPage
            response.response?.let {
                // Replaces this page's items with the list gathered from all pages before
                // returning.
                response.items = items
                return it
            }
        }
    }
}
