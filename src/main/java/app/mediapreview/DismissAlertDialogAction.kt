/*
 * Dismiss callback for an alert. It always closes the alert message. It also closes the whole
 * media pager when the error pair's second value is exactly "4001". A null pair only closes the
 * alert.
 */
package app.mediapreview

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

class DismissAlertDialogAction(
    private val errorInfo: Pair<String, String>?,
    private val message: DialogAlertMessage,
    private val pager: DialogFullMediaPager
) : (DialogFragment) -> Unit {
    override fun invoke(it: DialogFragment) {
        if (errorInfo?.second == "4001") {
            message.dismiss()
            pager.dismiss()
        } else {
            message.dismiss()
        }
    }
}
