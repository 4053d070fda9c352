/*
 * Sends the task's message. A shared message goes to every session in sessionIds through
 * shareMessagesOnDefaultJob. Any other message goes through sendMessage. Both LiveData results are
 * turned into flows and collected inside this suspending call.
 */
package app.upload

import app.network.interceptor.Resource

import androidx.lifecycle.asFlow
import app.event.EventBus
import app.event.MessageShareProgress
import kotlinx.coroutines.flow.collect

internal class SendMessageCoroutine(
    private val task: UploadMessageMediaTask
) {
    suspend operator fun invoke() {
        task.message.let { message ->
            if (task.shared) {
                task.messageRepository.shareMessagesOnDefaultJob(task.sessionIds, arrayListOf(message)).asFlow().collect {
                    when (it.status) {
                        // On success, a finished event at 100 percent is posted for the message,
                        // and observers are told its content changed.
                        Resource.ResourceStatus.SUCCESS -> {
                            EventBus.post(
                                MessageShareProgress(
                                    task.message.sessionId, task.message.referenceKey
                                        ?: "", 100, isFinished = true
                                )
                            )
                            task.notifyContentChanged(task.message)
                        }
                        // Both error kinds post a failed event at 100 percent that carries the
                        // response message. So the progress reaches its end whether the send
                        // succeeds or fails.
                        Resource.ResourceStatus.ERROR, Resource.ResourceStatus.NETWORK_ERROR -> {
                            EventBus.post(
                                MessageShareProgress(
                                    task.message.sessionId, task.message.referenceKey
                                        ?: "", 100, isFailed = true, message = it.message
                                )
                            )
                            task.notifyContentChanged(task.message)
                        }
                        else -> Unit
                    }
                }
            } else {
                // The results of a plain send are collected but not inspected here.
                task.messageRepository.sendMessage(message).asFlow().collect()
            }
        }
    }
}
