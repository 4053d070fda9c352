package app.upload

import androidx.lifecycle.LiveData
import gochat.thai.app.data.remote.model.BaseResponse
import app.event.UploadShareMediaProgress
import app.message.MessageRepository
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia

/** Shares [messages] to every session of [sessions] on the repository's default (fresh) job. */
fun MessageRepository.shareMessagesOnDefaultJob(
    sessions: List<String>,
    messages: List<MessageContent>
): LiveData<Resource<BaseResponse>> = shareMessages(sessions, messages)

/**
 * The progress of a shared media upload in the share task's order of fields: [chatKey] names
 * the task; [isStart] finishes it (the task passes it once its message is shared), [isSuccess]
 * fails it (the task passes it for a failed upload or share) and [isCancel] cancels it.
 */
@Suppress("UNUSED_PARAMETER")
fun UploadShareMediaProgress(
    uploadedCount: Int,
    totalCount: Int,
    progress: Int,
    chatKey: String,
    message: String?,
    isStart: Boolean,
    isSuccess: Boolean,
    isCancel: Boolean
): UploadShareMediaProgress =
    UploadShareMediaProgress(chatKey, uploadedCount, totalCount, progress, isStart, isSuccess, isCancel, message)

/**
 * Uploads [media] for the message [mediaRefKey] of [conversationId]; [callback] hears the
 * server's answer (a Resource).
 */
fun MessageRepository.sendMedia(
    media: ResultMedia,
    mediaRefKey: String,
    conversationId: String,
    index: String,
    callback: (Resource<*>) -> Unit
) = sendMedia(media, mediaRefKey, conversationId, index) { callback(it as Resource<*>) }
