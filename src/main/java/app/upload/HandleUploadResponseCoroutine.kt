/*
 * Handles the server response for the media at index. Success is passed to the task's
 * onMediaUploaded. An error or network error counts that media as finished. Any other status is
 * ignored.
 */
package app.upload

import enums.MessageStatus
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers

internal class HandleUploadResponseCoroutine(
    private val index: Int,
    private val response: Resource<Containers<ResultMedia>>,
    private val task: UploadMessageMediaTask
) {
    suspend operator fun invoke() {
        when (response.status) {
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.NETWORK_ERROR -> {
                task.completedCount += 1
                task.message.let { message ->
                    val media = message.media?.get(index)
                    // This check is true when the media is missing or was cancelled, and then only
                    // its temp files are removed. Only a live upload that failed marks the message
                    // FAIL.
                    if (media?.isCancelUpload != false) {
                        UploadMessageMediaTask.deleteTempFiles(message.media?.get(index), false)
                    } else {
                        message.status = MessageStatus.FAIL
                    }
                    // Once every media has finished, for example completedCount 3 of 3, the task's
                    // final callback runs with false. Otherwise the dummy message is saved with
                    // its new state.
                    if (message.media != null && task.completedCount == message.media?.size) task.handleCallbackState(false)
                    else task.saveDummyMessage(message)
                }
            }
            Resource.ResourceStatus.SUCCESS -> task.onMediaUploaded(index, response)
            else -> Unit
        }
    }
}
