/*
 * Reacts to the status of one note upload at index. Success passes the response to
 * handleUploadResponse and then tells the task that uploading finished. On error or failure,
 * unless cancellation was requested, it restarts the upload with retry enabled. It then posts a
 * failure event carrying a message and the response code, and records the task's media upload ids
 * as pending for the session. Other statuses do nothing.
 */
package app.upload.album

import app.event.EventBus
import app.event.OnUploadMediaNoteFail
import app.network.interceptor.Resource
import app.storage.UiText2
import app.ui.NoteUploadFailStore
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers

internal class UploadStateHandler(
    private val task: UploadNoteTask,
    private val index: Int
): (Resource<*>) -> Unit {
    override fun invoke(e: Resource<*>) {
        val t = task
        val u = index
        when (e.status) {
            Resource.ResourceStatus.SUCCESS-> {
                ChatRoomPresenter.handleUploadResponse(t, u, e)
                t.onUploadFinished()

            }
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                // Once cancelRequested is set, failures are dropped silently: no retry, no event
                // and no pending record.
                if (!t.cancelRequested) {
                    t.startUpload(index, shouldRetry = true)
                    var errorMessage = ""
                    if (e.message != null) {
                        errorMessage = e.message!!
                    } else {
                        // Used when the resource carries no message, so the failure event always
                        // has text.
                        errorMessage =
                            UiText2.instance.getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
                    }

                    // Fire the error event
                    EventBus.post(
                        OnUploadMediaNoteFail(
                            errorMessage,
                            null,
                            (e.data as Containers<*>?)?.code
                        )
                    )

                    // Save to pending list
                    val currentNoteIds = t.mediaUploadId

                    // Keyed by session id, so the pending ids stay tied to this note's session.
                    NoteUploadFailStore.addPendingUpload(t.sessionId, currentNoteIds)
                }
            }
            else -> {}
        }
    }
}
