/*
 * Note operations are exposed as liveData streams, each running one BrimeLinDataSource job with an
 * empty saveCallResult, so results go to observers and nothing is stored here. enqueueUpload
 * schedules a background media upload with WorkManager. The session id travels in the work input
 * Data, while the media list is serialized to JSON and placed in WorkerCache.
 */
package note

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.callback.ImageUtils
import app.data.repository.liveData
import app.storage.WorkerCache
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.worker.UploadNoteWorker
import brimelin.CancelUploadJob
import brimelin.CreateNoteJob
import brimelin.DeleteNoteJob
import brimelin.GetDetailJob
import brimelin.GetNotesJob
import brimelin.BrimeLinDataSource
import brimelin.UpdateNoteJob

/**
 * Context is used here only to obtain the WorkManager instance.
 */
class NoteRepository(private val context: Context, private val dataSource: BrimeLinDataSource) {

    fun getNotes(sessionId: String, cursor: String) = liveData(
        networkCall = { dataSource.getResult(GetNotesJob(dataSource, sessionId, cursor)) },
        saveCallResult = { }
    )

    fun createNote(note: Note) = liveData(
        networkCall = { dataSource.getResult(CreateNoteJob(dataSource, note)) },
        saveCallResult = { }
    )

    fun getDetail(sessionId: String, id: String) = liveData(
        networkCall = { dataSource.getResult(GetDetailJob(dataSource, sessionId, id)) },
        saveCallResult = { }
    )

    fun deleteNote(sessionId: String?, id: String) = liveData(
        networkCall = { dataSource.getResult(DeleteNoteJob(dataSource, sessionId, id)) },
        saveCallResult = { }
    )

    fun updateNote(note: Note) = liveData(
        networkCall = { dataSource.getResult(UpdateNoteJob(dataSource, note)) },
        saveCallResult = { }
    )

    fun cancelUpload(sessionId: String, tempId: String?) = liveData(
        networkCall = { dataSource.getResult(CancelUploadJob(dataSource, sessionId, tempId)) },
        saveCallResult = { }
    )

    fun enqueueUpload(sessionId: String, medias: ArrayList<*>) {
        val workManager = WorkManager.getInstance(context)
        val gson = ImageUtils.getGson()

        // The JSON is put into WorkerCache under key_media instead of into the input Data, so the
        // list is not bound by WorkManager's size limit on input data.
        val media = gson.toJson(medias)
        val param = mapOf("key_session_id" to sessionId)
        val inputData = Data(param)
        Data.toByteArrayInternal(inputData)
        val instance = WorkerCache.instance
        instance.putString("key_media", media!!)

        // Tagging with both the session id and a fixed tag lets the work be queried or cancelled
        // either per session or across all note uploads.
        val uploadWorker = OneTimeWorkRequest.Builder(UploadNoteWorker::class.java)
            .addTag(sessionId)
            .addTag("worker_upload_note")
            .setInputData(inputData)
            .build()

        // The session id is the unique work name, so REPLACE cancels any pending or running upload
        // for that session. For example, two calls for session s1 leave only the second request
        // active.
        workManager.enqueueUniqueWork(sessionId, ExistingWorkPolicy.REPLACE, uploadWorker)
    }
}
