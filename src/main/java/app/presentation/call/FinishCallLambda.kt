/*
 * Closes the call activity: a task root finishes and removes its task, otherwise back navigation
 * is taken.
 */
package app.presentation.call

import gochat.thai.app.presentation.call.CallActivity

class FinishCallLambda(private val activity: CallActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if (activity.isTaskRoot) {
            activity.finishAndRemoveTask()
        } else {
            activity.onBackPressed()
        }
    }
}
