/*
 * Wraps one updateNote call as a suspend function, so a caller can run it later and get the raw
 * Retrofit response.
 */
package brimelin

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers

import gochat.thai.app.data.entity.realm.Note

internal class UpdateNoteJob(
    private val dataSource: BrimeLinDataSource,
    private val note: Note,
) : suspend () -> Response<Containers<Note>> {

    override suspend fun invoke(): Response<Containers<Note>> = dataSource.apiService.updateNote(note)

}
