/*
 * Feeds restore progress into the percent dialog, reading the pair's first element as a Number; a
 * first value that is not a Number makes the cast throw.
 */
package app.restore

import gochat.thai.app.presentation.restore.RestoreActivity

class RestoreProgressHandler(
    private val activity: RestoreActivity
) : (Pair<*, *>) -> Unit {

    fun onRestoreProgress(progress: Pair<*, *>) {
        activity.percentDialog?.setProgress((progress.first as Number).toDouble())
    }

    override operator fun invoke(progress: Pair<*, *>) {
        onRestoreProgress(progress)
    }
}
