/*
 * Handles each resource from an SMS OTP send request by updating the activity's screen. Loading
 * hides the keyboard, shows progress and clears the countdown. Success stores the OTP data, resets
 * the fields and starts a countdown. Failure or error clears the fields and shows an alert whose
 * callback navigates back. Whatever the status, focus returns to the first digit field afterwards.
 */
package app.auth.otp

import app.auth.showAlertMessageWithCallback

import android.view.View
import app.callback.ImageUtils
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import app.storage.UiText2
import app.ui.ViewHelper
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity

class SmsOtpStateHandler (private val activity: SmsAutoOtpActivity) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                ViewHelper.hideKeyboard(activity)
                ProgressActivity.showProgress(activity)
                // The countdown text is blanked and hidden until a new countdown starts after
                // success.
                activity.binding.tvCountdown.setText("")
                activity.binding.tvCountdown.visibility = View.GONE
            }
            Status.SUCCESS -> {
                ProgressActivity.hideProgress(activity)
                val container = resource.data as Containers<*>?
                val dataSmsOtp = container?.data as DataSmsOtp?
                if (dataSmsOtp != null) {
                    activity.smsOtpData = dataSmsOtp
                    activity.clearOtpFields()
                    activity.showOtpInfo()
                    // The countdown length is diffTime plus one as a Double, so a diffTime of 59
                    // starts it at 60.0.
                    activity.viewModel.startCountdown(
                        activity,
                        activity.stringProvider,
                        1.0 + dataSmsOtp.diffTime,
                        activity.otpType
                    )
                }
            }

            Status.FAILED -> {
                ProgressActivity.hideProgress(activity)
                activity.clearOtpFields()
                val fragmentManager = activity.supportFragmentManager
                val instance = UiText2.getInstance()
                val message = instance.getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
                // Dismissing this alert navigates back with true; the error branch below is the
                // same except that it passes false.
                showAlertMessageWithCallback(
                    fragmentManager,
                    message,
                    false
                ) { activity.navigateBack(true) }
            }

            Status.ERROR -> {
                ProgressActivity.hideProgress(activity)
                activity.clearOtpFields()
                val supportFragmentManager = activity.supportFragmentManager
                val instance = UiText2.getInstance()
                val message = instance.getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
                showAlertMessageWithCallback(
                    supportFragmentManager,
                    message,
                    false
                ) { activity.navigateBack(false) }
            }

            else -> ProgressActivity.hideProgress(activity)
        }
        // Runs after every branch, including loading, so the first digit field keeps focus.
        activity.focusDigitField(activity.binding.edtDigit1)
    }
}
