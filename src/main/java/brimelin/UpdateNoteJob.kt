package brimelin

import gochat.thai.app.data.entity.realm.Note

internal class UpdateNoteJob(
    private val dataSource: BrimeLinDataSource,
    private val note: Note,
) {

    /**
     * Passes the note as given, with no changes made here.
     */
    suspend fun run() = dataSource.apiService.updateNote(note)

}
