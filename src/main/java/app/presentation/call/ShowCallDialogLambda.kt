/*
 * Shows a message in an alert dialog on the activity's fragment manager, and dismissing that
 * dialog finishes the activity through FinishOnDismissLambda.
 */
package app.presentation.call

import androidx.fragment.app.FragmentManager
import app.callback.ImageUtils
import gochat.thai.app.presentation.call.CallActivity

class ShowCallDialogLambda(private val activity: CallActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        val fm: FragmentManager = activity.supportFragmentManager
        // The message must not be null, because the non-null assertion throws on null.
        ImageUtils.showAlertMessageWithCallback(
            fm,
            p1!!,
            false,
            FinishOnDismissLambda(activity)
        )
    }

}
