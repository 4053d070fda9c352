/*
 * Sends a new status message to the server, where the text goes into a one-entry map under the
 * statusMessage key and is passed to the remote API's updateStatus call.
 */
package user.remote.coroutines

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import retrofit2.Response

class UpdateStatusSuspendLambda(
    private val dataSource: UserRemoteDataSource,
    private val statusMessage: String
) {
    /**
     * Method used to update status message
     */
    suspend operator fun invoke(): Response<Containers<DataUser>> {
        val params: MutableMap<String, String> = java.util.HashMap()
        params["statusMessage"] = statusMessage
        params.toString()
        return dataSource.apiService.updateStatus(params)
    }

}
