/*
 * Observer for the webhook-allow result that drives a DialogVerification. Loading shows the
 * dialog's progress, and every other status hides it first. Success passes the returned
 * OaWebhookData to the dialog's webhookCallback, and nothing happens when the data or the callback
 * is null. Error and CALL_BACK show an alert, and dismissing that alert also dismisses the dialog
 * through DialogDismissAction.
 */
package app.oa.webhook

import app.callback.ImageUtils
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.official.OaWebhookData
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.dialog.dialog_verification.DialogVerification

class VerificationResultHandler(private val dialog: DialogVerification) :
    (Resource<Containers<OaWebhookData>>) -> Unit {

    override fun invoke(resource: Resource<Containers<OaWebhookData>>) {
        dialog.dismissProgress()

        when (resource.status) {
            Status.SUCCESS -> {
                val data = resource.data?.data
                // The return leaves invoke without calling the callback when the payload is null.
                dialog.webhookCallback?.invoke(data ?: return)
            }

            Status.ERROR, Status.CALL_BACK -> {
                dialog.dismissProgress()

                // Error code 5022 has its own verification message
                val message = when (resource.data?.code) {
                    "5022" -> dialog.appService.resolveText(
                        R.string.tag_dialog_verification_013,
                        R.string.def_dialog_verification_013
                    )

                    else -> UiText2.UiTextProvider.getInstance().resolveText(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034
                    )
                }

                ImageUtils.showAlertMessageWithCallback(
                    dialog.childFragmentManager,
                    message,
                    false,
                    DialogDismissAction(dialog)
                )
            }

            Status.LOADING -> {
                dialog.showProgress()
            }

            else -> dialog.dismissProgress()
        }
    }
}
