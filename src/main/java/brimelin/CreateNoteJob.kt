package brimelin

import gochat.thai.app.data.entity.realm.Note

internal class CreateNoteJob(
    private val dataSource: BrimeLinDataSource,
    private val note: Note,
) {

    /**
     * Passes the note as given, with no changes made here.
     */
    suspend fun run() = dataSource.apiService.createNote(note)

}
