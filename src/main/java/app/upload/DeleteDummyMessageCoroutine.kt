/*
 * Deletes a stored message through the task's repository, matching the content's reference key
 * (empty when null) and the given reference key.
 */
package app.upload

import gochat.thai.app.data.entity.realm.MessageContent

internal class DeleteDummyMessageCoroutine(
    private val task: UploadMessageMediaTask,
    private val content: MessageContent,
    private val referenceKey: String
) {
    suspend operator fun invoke() {
        task.messageRepository.deleteMessageByReferenceKey(content.referenceKey ?: "", referenceKey)
    }
}
