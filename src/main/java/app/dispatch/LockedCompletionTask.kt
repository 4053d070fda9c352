package app.dispatch

import app.download.DownloadJob

/**
 * Runs [op] while holding the owner's lock.
 *
 * @param owner The owner whose lock is held.
 * @param op    The job to run.
 */
class LockedCompletionTask(private val owner: ConversationState, private val op: DownloadJob) : Runnable {

    override fun run() {
        // Holding owner.lock keeps this job from overlapping other blocks synchronized on it.
        synchronized(owner.lock) {
            op.execute()
        }
    }
}
