package brimelin

import retrofit2.Response
import gochat.thai.app.data.remote.model.BaseResponse

internal class CancelUploadJob(
    private val dataSource: BrimeLinDataSource,
    private val sessionId: String,
    private val mediaUploadId: String?,
) : suspend () -> Response<BaseResponse> {

    /**
     * Sends both ids as a two-entry map keyed by their names; a missing upload id is sent empty.
     */
    override suspend fun invoke(): Response<BaseResponse> = dataSource.apiService.cancelUpload(hashMapOf(
        "sessionId" to sessionId,
        "mediaUploadId" to (mediaUploadId ?: "")
    ))

}
