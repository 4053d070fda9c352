/*
 * Holds the API service used by each group request class here, and pages through group members.
 * allMember calls the members endpoint with the same date and session, moves to the page that each
 * result names, and stops once a result carries a response. It fills that response with the
 * gathered members and returns it.
 */
package app.group.remote

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.remote.ApiService
import gochat.thai.app.data.remote.model.Containers
import app.data.repository.BaseRemoteDataSource
import app.network.interceptor.Resource

class GroupRemoteDataSource : BaseRemoteDataSource() {

    /**
     * This must be assigned before any call, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    suspend fun allMember(
        dateTime: String,
        sessionId: String
    ): Resource<Containers<List<Member>>> {
        val members = ArrayList<Member>()
        var requestPage = 1
        var next = true
        var containers = Resource<Containers<List<Member>>>()
        // Requests pages of 100 until a final response arrives, collecting the members of every page
        while (next) {
            val resource = getRecursivelyResult {
                apiService.groupMembers(
                    dateTime,
                    requestPage,
                    100,
                    sessionId
                )
            }
            members.addAll(resource.items)
            // The next page number comes from the result rather than being incremented here.
            requestPage = resource.nextPage
            if (resource.response != null) {
                resource.updateData(members)
                containers = resource.response!!
                next = false
            }
        }
        return containers
    }

}
