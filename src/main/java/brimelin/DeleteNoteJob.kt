package brimelin

import retrofit2.Response
import gochat.thai.app.data.remote.model.BaseResponse

internal class DeleteNoteJob(
    private val dataSource: BrimeLinDataSource,
    private val sessionId: String?,
    private val noteId: String,
) : suspend () -> Response<BaseResponse> {

    /**
     * Sends both ids as a two-entry map keyed by their names; a missing session id is sent empty.
     */
    override suspend fun invoke(): Response<BaseResponse> = dataSource.apiService.deleteNote(hashMapOf("sessionId" to (sessionId ?: ""), "noteId" to noteId))

}
