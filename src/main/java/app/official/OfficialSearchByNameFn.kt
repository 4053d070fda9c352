/*
 * Searches official accounts by name one page at a time, using the pagination state to choose
 * which page to request.
 */
package app.official

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.User

import gochat.thai.app.data.entity.Pagination

class OfficialSearchByNameFn(
    private val pagination: Pagination?,
    private val remoteDataSource: OfficialRemoteDataSource,
    private val name: String,
    private val pageSize: Int,
) {
    suspend operator fun invoke(): Response<Containers<List<User>>> {
        // With no pagination, or when not loading more, page 1 is requested; loading more after
        // page 2 requests page 3.
        val currentPage = if (pagination != null && pagination.isLoadMore()) {
            pagination.currentPage
        } else null
        val pageIndex = if (currentPage != null) {
            currentPage + 1
        } else 1

        return remoteDataSource.apiService.officialSearchByName(
            name,
            pageIndex,
            pageSize
        )
    }
}
