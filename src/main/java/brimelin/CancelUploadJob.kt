package brimelin

internal class CancelUploadJob(
    private val sessionId: String,
    private val mediaUploadId: String,
    private val dataSource: BrimeLinDataSource,
) {

    /**
     * Sends both ids as a two-entry map keyed by their names.
     */
    suspend fun run() = dataSource.apiService.cancelUpload(hashMapOf(
        "sessionId" to sessionId,
        "mediaUploadId" to mediaUploadId
    ))

}
