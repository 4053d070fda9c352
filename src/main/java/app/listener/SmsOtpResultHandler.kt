/*
 * Reacts to each result of an SMS one-time-password request on the sign-in screen, branching on
 * the status ordinal. It hides progress on every call. On success it resets the phone field and,
 * if the response carries a payload, launches the auto-OTP screen using the strings given to the
 * constructor. On error it shows either a dialog or an inline phone error, and on loading it shows
 * progress.
 */
package app.listener

import app.callback.ImageUtils
import app.databinding.PhoneEntryBinding
import app.network.interceptor.Resource
import app.storage.UiText2
import app.ui.ViewHelper
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity
import gochat.thai.app.presentation.account.sign_in.phoneLayout

class SmsOtpResultHandler(
    val activity: SignInActivity,
    val smsAutoOtpConfig: String,
    val activityPackage: String,
    val receiver: String
) : Function1<Resource<*>, Unit> {

    override fun invoke(it: Resource<*>) {
        ProgressActivity.hideProgress(activity)
        when (it.status.ordinal) {
            // Success
            1 -> {
                (activity.binding as PhoneEntryBinding).edtPhoneNumberLayout.setNormalState()
                // A payload of any type other than Containers throws on this cast; missing inner
                // data skips the launch without any message.
                val res = if (it.data == null) null else it.data as Containers<*>?
                if (res?.data != null) {
                    val data = res.data as DataSmsOtp
                    // Passes 7 and the constructor's config, package and receiver strings through
                    // unchanged, along with an empty string and false.
                    SmsAutoOtpActivity.Launcher.start(activity, 7, data,
                        smsAutoOtpConfig, activityPackage, "", false, receiver
                    )
                }
            }
            // Error
            2 -> {
                val res = if (it.data == null) null else it.data as Containers<*>?
                val code = res?.code ?: ""
                // Server code "4444" shows the message in a dialog whose callback does nothing;
                // any other code, including a missing one, goes to the inline error.
                if (code == "4444") {
                    ImageUtils.showAlertMessageWithCallback(
                        activity.supportFragmentManager,
                        it.message.toString(),
                        true,
                        callback = DismissDialogAction.dismissAction
                    )
                } else {
                    // Sets the OTP flag that AuthResultHandler also reads, then shows the message
                    // inline only when it is non-null.
                    activity.viewModel.otpErrorShown = true
                    it.message?.let {
                        o -> (activity.binding as PhoneEntryBinding).phoneLayout.apply { setErrorMessage(o)
                    } }
                    activity.setSignInEnabled(false)
                    activity.onTouchOutside(activity)
                }
            }
            // Loading
            4 -> {
                ProgressActivity.showProgress(activity)
                ViewHelper.hideKeyboard(activity)
            }
            // Shows the general error dialog
            5 -> {
                // This shows the same general dialog as AuthResultHandler, but fetches the text
                // with getText instead of getString.
                ImageUtils.showAlertMessage(
                    activity.supportFragmentManager,
                    UiText2.Companion.instance.getText(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034
                    ),
                    callback = null
                )
            }
            else -> {
                // Any other ordinal only hides progress again.
                ProgressActivity.hideProgress(activity)
            }
        }

    }
}
