/*
 * A suspend function object that, when invoked, asks the note-detail endpoint for one note,
 * passing the session and note ids as a map, and returns the unwrapped Retrofit response.
 */
package brimelin

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Note

internal class GetDetailJob(
    private val dataSource: BrimeLinDataSource,
    private val sessionId: String,
    private val noteId: String,
) : suspend () -> Response<Containers<Note>> {

    override suspend fun invoke(): Response<Containers<Note>> = dataSource.apiService.getNoteDetail(hashMapOf("sessionId" to sessionId, "noteId" to noteId))

}
