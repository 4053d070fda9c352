/*
 * Handles each state of the email OTP request for EmailSettingActivity. Progress is cleared first
 * and shown again while loading. Success opens the OTP screen with type 5. An error shows a
 * confirm dialog titled with the message. A bad request shows a general alert.
 */
package app.presentation.email

import app.callback.ImageUtils
import app.network.interceptor.Resource
import app.network.interceptor.Status
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataEmailOtp
import app.chat.dialog.ConfirmDialogHelper
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.email.EmailSettingActivity

class EmailSettingOtpHandler(
    private val activity: EmailSettingActivity
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        ProgressActivity.hideProgress(activity)
        when (resource.status) {
            Status.LOADING -> ProgressActivity.showProgress(activity)

            Status.SUCCESS -> {
                // A missing container or payload falls back to a default DataEmailOtp. A payload
                // that is not a Containers makes the cast throw.
                val data = resource.data as Containers<*>?
                val otpData = data?.data as DataEmailOtp? ?: DataEmailOtp()
                activity.openSmsOtp(otpData, 5)
            }
            Status.ERROR -> {
                // Only the title is configured, taken from the resource message, or empty when
                // that is null.
                val dialog = ConfirmDialogHelper(ConfirmDialogHelper.ConfirmDialogConfig(activity)
                    .apply {
                        title = resource.message?:""
                    })
                // If builder is null, nothing is shown and the helper's dialog field becomes null.
                dialog.dialog = dialog.builder?.create()?.apply { show() }
            }
            // Passing NoOpDialogHandler means closing this alert triggers no further action.
            Status.BAD_REQUEST -> ImageUtils.showAlertMessageWithCallback(
                activity.supportFragmentManager,
                UiText2.UiTextProvider.getInstance().getString(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034
                ),
                true,
                NoOpDialogHandler
            )

            else -> ProgressActivity.hideProgress(activity)
        }
    }

}
