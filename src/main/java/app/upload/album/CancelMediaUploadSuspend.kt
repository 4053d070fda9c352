/*
 * Asks the note repository to cancel a media upload and updates the stored pending uploads from
 * the result. invoke picks the upload id, turns the repository's LiveData into a Flow and collects
 * it with CancelMediaUploadCollector. On the status with ordinal 1, the collector deletes the
 * task's media files, removes the id from its session's pending entry and drops entries left
 * empty. On ordinals 2 and 5, it records the task's upload as pending.
 */
package app.upload.album

import androidx.lifecycle.asFlow
import app.callback.isValidIndex
import app.network.interceptor.Resource
import app.ui.NoteUploadFailStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CancelMediaUploadSuspend(private val cancelAll: Boolean, private val task: UploadNoteTask, private val mediaUploadId: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With cancelAll the task's own mediaUploadId is used; otherwise the id passed in is used.
        val uploadId = if (cancelAll) task.mediaUploadId else mediaUploadId
        return task.noteRepository.value.cancelUpload(task.sessionId, uploadId ?: "")
            .asFlow()
            .collect(CancelMediaUploadCollector(task, uploadId))
    }

    private class CancelMediaUploadCollector(private val task: UploadNoteTask, private val uploadId: String?) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            // Compared by status ordinal: 1 clears the pending upload, 2 and 5 record it
            when (value.status.ordinal) {
                1 -> {
                    // Remove Files
                    NoteUploadFailStore.deleteMediaFiles(ArrayList(task.getMediaList()))
                    // Remove pendingUploads
                    val mediaUploadId = uploadId ?: ""
                    val sessionId = task.sessionId
                    val pendingUploads = NoteUploadFailStore.pendingUploads
                    // Only entries keyed by this task's session change. The first matching id is
                    // removed in place from that entry's value list.
                    pendingUploads?.forEach { pendingUpload ->
                        if (pendingUpload.key == sessionId) {
                            val values = pendingUpload.values
                            val indexOfId = values?.indexOf(mediaUploadId)
                            if (indexOfId != null) {
                                if (values != null && isValidIndex(indexOfId, values)) {
                                    (values as MutableList<String>).removeAt(indexOfId)
                                }
                            }
                        }
                    }
                    // The list is saved once after the removal and then read back, so the cleanup
                    // below works on the stored copy.
                    NoteUploadFailStore.savePendingUploads(pendingUploads?.let { ArrayList(it) })
                    // An entry whose value list is now empty is dropped from the reread list by
                    // key before the second save. For example, a session holding one id loses the
                    // id and then the whole entry.
                    val removeUploads = pendingUploads?.toMutableList()
                    val pendingUploadsAfterClean = NoteUploadFailStore.pendingUploads
                    // data of key empty array
                    removeUploads?.forEach { removeUpload ->
                        val values = removeUpload.values
                        if (values != null && values.isEmpty() && pendingUploadsAfterClean != null) {
                            val indexOfObj = pendingUploadsAfterClean.indexOfFirst { it.key == removeUpload.key }
                            if (isValidIndex(indexOfObj, pendingUploadsAfterClean)) {
                                pendingUploadsAfterClean.removeAt(indexOfObj)
                            }
                        }
                    }
                    NoteUploadFailStore.savePendingUploads(pendingUploadsAfterClean)
                }

                2, 5 -> {
                    // Records the task's own mediaUploadId, not the uploadId chosen above.
                    NoteUploadFailStore.addPendingUpload(task.sessionId, task.mediaUploadId)
                }
            }
        }
    }
}
