package brimelin

internal class DeleteNoteJob(
    private val sessionId: String,
    private val noteId: String,
    private val dataSource: BrimeLinDataSource,
) {

    /**
     * Sends both ids as a two-entry map keyed by their names.
     */
    suspend fun run() = dataSource.apiService.deleteNote(hashMapOf("sessionId" to sessionId, "noteId" to noteId))

}
