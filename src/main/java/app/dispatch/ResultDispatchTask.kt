package app.dispatch

import app.download.DownloadResult

/**
 * Hands a [DownloadResult] to the owner's sync state.
 *
 * @param owner  The owner whose sync state receives the result.
 * @param result The result to publish.
 */
class ResultDispatchTask(private val owner: ChatScreenViewModel, private val result: DownloadResult) : Runnable {

    /**
     * Publishes the same result instance every time this task runs.
     */
    override fun run() {
        owner.syncState.accept(result)
    }
}
