/*
 * Maps each Resource update to UI work on the OTP activity by the ordinal of its status. Ordinal 1
 * passes a DataUser payload to handleVerifySuccess, 2 stores the container code and shows a server
 * error, 4 hides keyboard and progress, and 5 clears the OTP fields and shows a dialog that
 * navigates back when closed. Every other ordinal only hides progress.
 */
package app.auth.otp

import app.auth.showAlertMessageWithCallback

import app.callback.ImageUtils
import app.network.interceptor.Resource
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity
import app.storage.UiText

class SmsOtpConfirmHandler(private val activity: SmsAutoOtpActivity) : (Resource<*>) -> Unit {
    override fun invoke(res: Resource<*>) {
        // Matching is on enum position, so reordering the status enum silently changes which
        // branch runs.
        when (res.status.ordinal) {
            1 -> {
                ProgressActivity.hideProgress(activity)
                // Both casts are nullable, so a missing container or inner data skips
                // handleVerifySuccess; a payload of another type throws ClassCastException
                // instead.
                val data = res.data as Containers<*>?
                val dd = data?.data as DataUser?
                dd?.let {
                    activity.handleVerifySuccess(dd)
                }
            }
            2 -> {
                ProgressActivity.hideProgress(activity)
                val container = res.data as Containers<*>?
                activity.errorCode = container?.code ?: ""
                SmsAutoOtpActivity.showServerError(activity, res.code.toString(), activity.errorCode)
            }
            4 -> SmsAutoOtpActivity.hideKeyboardAndProgress(activity)

            5 -> {
                ProgressActivity.hideProgress(activity)
                activity.clearOtpFields()
                showAlertMessageWithCallback(
                    activity.supportFragmentManager,
                    UiText.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034), false,
                    SmsOtpCloseDismissHandler(activity)
                )
            }

            else -> ProgressActivity.hideProgress(activity)
        }
    }
}
