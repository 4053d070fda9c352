/*
 * True shows DialogUploadMediaShare and builds message content from selectedItems. It caches the
 * content's JSON in WorkerCache under its reference key and enqueues UploadMessageMediaWorker as
 * unique work with that name. The key is then stored as the view model's keyword, which
 * UploadShareCompletion and the progress events read.
 */
package app.chat.share

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.callback.ImageUtils
import app.storage.WorkerCache
import app.ui.MessageFactory
import gochat.thai.app.data.worker.upload_media.UploadMessageMediaWorker
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare

// Shows the upload dialog and enqueues the worker that uploads the selected media to the chosen rooms.
class ShareUploadStarter(val activity: ShareMessagesActivity) : (Boolean) -> Unit {
    override fun invoke(showMedia: Boolean) {
        // False does nothing.
        if (showMedia) {
            val uploadDialog = DialogUploadMediaShare.UploadMediaShareFactory.create()
            // UploadShareCompletion cancels by viewModel.keyword, which is only updated after the
            // work is enqueued below.
            uploadDialog.onRetryCallback = UploadShareCompletion(activity, uploadDialog)

            // The dialog is shown before any work is built, so it appears even when nothing gets
            // enqueued.
            uploadDialog.show(activity.supportFragmentManager, "tag_upload_media")

            // Every room in the adapter becomes a target. A null session id becomes an empty
            // string, and a null adapter gives no targets.
            val sessionIds = (activity.shareViewModel.roomListAdapter?.items?.map { room -> room.sessionId ?: "" } ?: emptyList()).toMutableList()

            // With null selectedItems the dialog stays shown, nothing is enqueued and keyword
            // keeps its previous value.
            activity.shareViewModel.selectedItems?.let {
                val viewModel = activity.shareViewModel
                val content = MessageFactory.createMessageContent(
                    "",
                    "",
                    destructTime = (0L / 1000).toInt(),
                    medias = it
                )
                val messageRepository = viewModel.messageRepository
                // An absent key falls back to empty text and is then used as the cache key, tag
                // and work name alike.
                val referenceKey = content.referenceKey ?: ""
                // The WorkManager instance comes from the repository's context rather than the
                // activity.
                val workManager = WorkManager.getInstance(messageRepository.context)
                val json = ImageUtils.getGson().toJson(content)
                // The worker gets the target sessions and the key as input, while the content
                // itself travels through WorkerCache rather than Data.
                val inputData = Data.Builder()
                    .putStringArray("key_session_ids", sessionIds.toTypedArray())
                    .putString("key_message_ref_id", referenceKey)
                    .putBoolean("key_mode_update_share", true)
                    .build()
                // The worker reads the serialized content by its reference key.
                WorkerCache.instance.putString(referenceKey, json!!)
                // The key tag and the shared share tag let the work be queried per share or all
                // together.
                val request = OneTimeWorkRequest.Builder(UploadMessageMediaWorker::class.java)
                    .addTag(referenceKey)
                    .addTag("worker_upload_media_share")
                    .setInputData(inputData)
                    .build()
                // REPLACE cancels any pending or running work with the same name before enqueueing
                // this request.
                workManager.enqueueUniqueWork(referenceKey, ExistingWorkPolicy.REPLACE, request)
                // Later cancel and progress paths read this key, so it must match the unique work
                // name above.
                viewModel.keyword = content.referenceKey ?: ""
                // The dialog reads its arguments once its view is created, after this call, and
                // cancels the work by this key when the share fails.
                uploadDialog.arguments?.putString("key_reference", referenceKey)
            }
        }
    }
}
