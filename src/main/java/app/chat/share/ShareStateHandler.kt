/*
 * Maps the status ordinal to a UI reaction. Progress events carry the view model's lastQuery and
 * keyword, or empty text when null. Ordinals 2 and 5 close both progress indicators and show a
 * non-cancelable alert. Every other ordinal only hides the ProgressActivity overlay.
 */
package app.chat.share

import app.event.EventBus
import app.event.MessageShareProgress
import app.network.interceptor.Resource
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage

// Reacts to the share state: posts progress events or shows the alert dialog.
class ShareStateHandler(val activity: ShareMessagesActivity) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // The status is matched by its position in the status enum.
        when (resource.status.ordinal) {
            // Ordinals 1 and 3 report 100 with the flag set to true.
            1, 3 -> {
                EventBus.post(
                    MessageShareProgress(
                        activity.shareViewModel.lastQuery ?: "",
                        activity.shareViewModel.keyword ?: "",
                        100, true
                    )
                )
            }
            // Ordinal 4 reports 80 with the flag set to false and leaves any progress UI on
            // screen.
            4 -> {
                EventBus.post(
                    MessageShareProgress(
                        activity.shareViewModel.lastQuery ?: "",
                        activity.shareViewModel.keyword ?: "",
                        80, false
                    )
                )
            }
            // Both the ProgressActivity overlay and the activity's own dialog are dismissed before
            // the alert, so neither remains above it.
            2, 5 -> {
                ProgressActivity.hideProgress(activity)
                activity.progressDialog?.dismiss()
                // The message text comes from the activity's string provider and the button text
                // from UiText2, each with a tag key and a default.
                DialogAlertMessage.newInstance(
                    message = activity.stringProvider.resolveText(R.string.tag_share_in_out_005, R.string.def_share_in_out_005),
                    okButtonText = UiText2.instance.getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
                ).apply {
                    // isCancelable is set on the dialog returned by apply, after showAlert has
                    // already been called.
                    showAlert(this@ShareStateHandler.activity.supportFragmentManager)
                }.isCancelable = false
            }
            else -> {
                // Ordinal 0 and any ordinal above 5 land here.
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
