/*
 * Handles Resource updates by status ordinal, much like the other OTP handlers, except that
 * success ignores the response body. Ordinal 1 calls handleVerifySuccess with a newly built
 * DataSmsOtp, 2 saves the container code and shows a server error, 4 hides keyboard and progress,
 * 5 clears OTP fields and shows a dialog with DismissProgressListener, and anything else hides
 * progress.
 */
package app.auth.otp

import app.auth.showAlertMessageWithCallback

import app.callback.ImageUtils
import app.network.interceptor.Resource
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity
import app.storage.UiText

class SmsOtpResetHandler(private val activity: SmsAutoOtpActivity) : (Resource<*>) -> Unit {
    override fun invoke(res: Resource<*>) {
        when (res.status.ordinal) {

            1 -> {
                ProgressActivity.hideProgress(activity)
                // The response payload is not read here; a default DataSmsOtp is passed whatever
                // the server returned.
                activity.handleVerifySuccess(DataSmsOtp())
            }

            2 -> {
                ProgressActivity.hideProgress(activity)
                // A null payload yields an empty errorCode; a payload that is not a Containers
                // throws.
                activity.errorCode = (res.data as Containers<*>?)?.code ?: ""
                SmsAutoOtpActivity.showServerError(activity, res.code.toString(), activity.errorCode)
            }

            4 -> SmsAutoOtpActivity.hideKeyboardAndProgress(activity)

            5 -> {
                ProgressActivity.hideProgress(activity)
                activity.clearOtpFields()
                showAlertMessageWithCallback(
                    activity.supportFragmentManager,
                    UiText.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034), false,
                    DismissProgressListener(activity)
                )
            }

            else -> ProgressActivity.hideProgress(activity)
        }
    }
}
