/*
 * Captures a session id and a page string, then on each invocation requests that page of notes
 * through the data source's ApiService and returns the raw response.
 */
package brimelin

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataNote

internal class GetNotesJob(
    private val dataSource: BrimeLinDataSource,
    private val sessionId: String,
    private val page: String,
) : suspend () -> Response<Containers<DataNote>> {

    override suspend fun invoke(): Response<Containers<DataNote>> = dataSource.apiService.getNotes(sessionId, page)

}
