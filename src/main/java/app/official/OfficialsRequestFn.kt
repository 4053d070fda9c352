/*
 * Fetches officials as a DataUserRoom container, passing the filter and sort strings unchanged to
 * the API call.
 */
package app.official

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUserRoom
import retrofit2.Response

class OfficialsRequestFn(
    private val remoteDataSource: OfficialRemoteDataSource,
    private val officialsFilter: String,
    private val officialsSort: String,
) {
    suspend operator fun invoke(): Response<Containers<DataUserRoom>> {
        return remoteDataSource.apiService.officialsRequest(officialsFilter, officialsSort)
    }
}
