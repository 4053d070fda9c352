/*
 * Holds the API service that the room blocks call, and gathers every room of a type by requesting
 * page after page.
 */
package app.repository.room

import app.data.repository.BaseRemoteDataSource
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.ApiService
import gochat.thai.app.data.remote.model.Containers

class RoomRemoteDataSource : BaseRemoteDataSource() {
    /**
     * Must be assigned before any block or allRoom uses it, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    suspend fun allRoom(roomType: String): Resource<Containers<List<Room>>> {
        val items = mutableListOf<Room>()
        var page = 1
        var result: Resource<Containers<List<Room>>> = Resource<Containers<List<Room>>>()
        // Requests pages of 100 rooms until a final response is returned.
        while (true) {
            val resource = getRecursivelyResult {
                apiService.getRooms(roomType, page, 100)
            }
            items.addAll(resource.items)
            // Suppose page 1 yields 100 rooms, nextPage 2 and no response, and page 2 yields 30
            // rooms with a response: the loop stops and updateData gets all 130.
            page = resource.nextPage
            if (resource.response != null) {
                resource.updateData(items)
                result = resource.response!!
                break
            }
        }
        return result
    }
}
