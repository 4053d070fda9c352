/*
 * Finishes the call activity whatever dialog fragment is passed in, without using the argument
 * itself.
 */
package app.presentation.call

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.call.CallActivity

class FinishOnDismissLambda(private val activity: CallActivity) : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {
        activity.finish()
    }
}
