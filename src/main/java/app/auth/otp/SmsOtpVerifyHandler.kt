/*
 * Handles Resource updates from the OTP verification call by status ordinal. Ordinal 1 logs a
 * debug line, then passes the DataSmsOtpVerify inside Containers to handleVerifySuccess; 2 saves
 * the container code and shows a server error; 4 hides keyboard and progress; 5 clears the OTP
 * fields and shows a dialog whose close goes through SmsOtpRetryDismissHandler. Every other
 * ordinal only hides progress.
 */
package app.auth.otp

import app.auth.showAlertMessageWithCallback

import app.callback.ImageUtils
import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtpVerify
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity
import timber.log.Timber
import app.storage.UiText

class SmsOtpVerifyHandler(private val activity: SmsAutoOtpActivity) : (Resource<*>) -> Unit {
    override fun invoke(res: Resource<*>) {
        // Branches are keyed to enum position, so the status enum's constant order must stay
        // fixed.
        when (res.status.ordinal) {
            1 -> {
                Timber.d("AppCrash : verifyRegisterOtp success")
                ProgressActivity.hideProgress(activity)
                // The payload here must be DataSmsOtpVerify, not DataUser; a null at either level
                // skips the success call, while another type throws.
                val container = res.data as Containers<*>?
                val data = container?.data as DataSmsOtpVerify?
                data?.let { activity.handleVerifySuccess(data) }
            }

            2 -> {
                ProgressActivity.hideProgress(activity)
                val container = res.data as Containers<*>?
                activity.errorCode = container?.code ?: ""
                SmsAutoOtpActivity.showServerError(activity, res.code.toString(), activity.errorCode)
            }

            4 -> SmsAutoOtpActivity.hideKeyboardAndProgress(activity)

            // Fields are cleared before the dialog appears, so the user faces empty inputs once it
            // closes.
            5 -> {
                ProgressActivity.hideProgress(activity)
                activity.clearOtpFields()
                showAlertMessageWithCallback(
                    activity.supportFragmentManager,
                    UiText.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034), false,
                    SmsOtpRetryDismissHandler(activity)
                )
            }

            else -> ProgressActivity.hideProgress(activity)
        }
    }
}
