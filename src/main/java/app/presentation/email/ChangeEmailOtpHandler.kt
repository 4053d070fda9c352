/*
 * Handles each state of the change-email OTP request for ChangeEmailActivity. Loading shows
 * progress. An error stores the server code in pendingEmail and reopens the email dialog. Success
 * launches SmsAutoOtpActivity with a type chosen from the view model's step. A bad request shows a
 * general dialog.
 */
package app.presentation.email

import unnamed.DialogLauncher
import app.network.interceptor.Resource
import app.network.interceptor.Status
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataEmailOtp
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.email.ChangeEmailActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity

class ChangeEmailOtpHandler(
    private val activity: ChangeEmailActivity,
    private val email: String
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Progress is hidden first for every status, and LOADING then shows it again.
        ProgressActivity.hideProgress(activity)
        when (resource.status) {
            Status.LOADING -> ProgressActivity.showProgress(activity)
            Status.ERROR -> {
                // A missing container gives an empty error code. A non-null payload that is not a
                // Containers makes the cast throw.
                val data = resource.data as Containers<*>?
                val otpError = data?.code ?: ""

                activity.pendingEmail = otpError

                activity.showEmailDialog(
                    cancelable = true, title = resource.message?:"",
                    errorMessage = otpError
                )
            }
            Status.SUCCESS -> {
                // A missing payload falls back to a default DataEmailOtp, so the OTP screen still
                // opens.
                val data = resource.data as Containers<*>?
                val otpData = data?.data as DataEmailOtp? ?: DataEmailOtp()
                SmsAutoOtpActivity.Launcher.start(activity,
                    // the OTP type follows the current step of the view model
                    when(activity.viewModel.step){
                        // For example, step 1 gives type 4, step 2 gives type 5, and step 3 or any
                        // other value gives type 1.
                        1->4
                        2->5
                        else->1
                    },
                    DataSmsOtp(
                        referenceCode = otpData.referenceCode,
                        intervalTime = otpData.intervalTime,
                        expireTime = otpData.expireTime,
                        diffTime = otpData.diffTime
                    ),
                    "", "", "", true, "",
                    email
                )
            }
            // The response body is ignored, and only the fixed general dialog is shown.
            Status.BAD_REQUEST ->  DialogLauncher.showGeneralDialog(
                R.string.tag_general_dialog_034,
                R.string.def_general_dialog_034,
                activity.supportFragmentManager,
                null
            )
            else ->  ProgressActivity.hideProgress(activity)
        }
    }

}
