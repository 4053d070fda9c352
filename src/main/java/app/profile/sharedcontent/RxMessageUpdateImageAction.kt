/*
 * Collects the keys of cancelled media from a batch of unsent messages and emits them as one list
 * on the view model's mediaIdsSubject. It does so only when the batch belongs to the current
 * searchKeyword session.
 */
package app.profile.sharedcontent

import app.event.UnSentImage

class RxMessageUpdateImageAction(private val messages: UnSentImage,
                                 private val viewModel: SharedContentVideoViewModel) {

    fun run() {
        // The session is read from the first message only. An empty batch gives null, which
        // matches only a null searchKeyword.
        val sessionId = messages.messageContent.firstOrNull()?.sessionId
        if (sessionId == viewModel.searchKeyword) {
            val mediaIds = arrayListOf<String>()
            messages.messageContent.forEach {
                // Keeps only media with cancelMedia set, and a null key becomes "". Example: media
                // [a cancelled, b not] plus a message with no media gives ["a"].
                val ids = it.media?.filter { item -> item.cancelMedia }?.map { item ->
                    item.mediaRefKey ?: ""
                }
                ids?.also { justIds ->
                    mediaIds.addAll(justIds)
                }
            }
            // An empty result emits nothing, so subscribers never receive an empty list.
            if (mediaIds.size > 0) {
                viewModel.mediaIdsSubject.onNext(mediaIds)
            }
        }
    }
}
