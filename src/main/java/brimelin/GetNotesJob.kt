package brimelin

internal class GetNotesJob(
    private val dataSource: BrimeLinDataSource,
    private val sessionId: String,
    private val page: String,
) {

    /**
     * The page is passed through as a string, with no conversion.
     */
    suspend fun run() = dataSource.apiService.getNotes(sessionId, page)

}
