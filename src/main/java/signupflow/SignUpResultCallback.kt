/*
 * Called with each state of the sign-up OTP request. LOADING shows the progress overlay. Every
 * settled state hides it and sets isSubmitting false and canRetry true, so the form can be sent
 * again. SUCCESS clears the phone field's error and opens the OTP screen. NETWORK leaves the field
 * as it is and shows a dialog. Every other status is handled as a refused number.
 */
package signupflow

import app.auth.showAlertMessage
import app.databinding.PhoneNumberInputBinding
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.signup.SignUpActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity

/**
 * The answer to the sign-up OTP request: on success the OTP screen opens for sign-up (type 0) with
 * the number; a refused number shows the server's message on the phone field and disables the
 * button; a network failure shows the general connection dialog.
 */
class SignUpResultCallback(
    private val activity: SignUpActivity,
    private val phoneNumber: String,
    private val countryCode: String,
    private val dialCode: String,
) : (Resource<Containers<DataSmsOtp>>) -> Unit {

    override fun invoke(resource: Resource<Containers<DataSmsOtp>>) {
        val viewModel = activity.viewModel
        // The activity's binding must be a PhoneNumberInputBinding; a binding of another type
        // makes this cast throw before any status is handled.
        val phoneLayout = (activity.binding as PhoneNumberInputBinding).phoneNumberLayout
        when (resource.status) {
            Status.LOADING -> ProgressActivity.showProgress(activity)
            Status.SUCCESS -> {
                ProgressActivity.hideProgress(activity)
                viewModel.isSubmitting = false
                viewModel.canRetry = true
                viewModel.hasError = false
                // This clears an error state left on the field by an earlier refused attempt.
                phoneLayout.setNormalState()
                // The returned OTP data is passed on as it is, so it may be null when the response
                // carries none. The number, country code and dial code come from the values given
                // to this callback.
                SmsAutoOtpActivity.Launcher.start(
                    context = activity,
                    otpType = 0,
                    data = resource.data?.data,
                    phoneNumber = phoneNumber,
                    mobileCode = countryCode,
                    termsAndCondition = true,
                    dialCode = dialCode
                )
            }
            Status.NETWORK -> {
                ProgressActivity.hideProgress(activity)
                viewModel.isSubmitting = false
                viewModel.canRetry = true
                // The dialog text is read from the UI text store by tag, with the bundled string
                // as its default.
                showAlertMessage(
                    activity.supportFragmentManager,
                    UiText2.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034),
                    null
                )
            }
            else -> {
                ProgressActivity.hideProgress(activity)
                viewModel.isSubmitting = false
                viewModel.canRetry = true
                activity.setButtonEnabled(false)
                phoneLayout.clearFocus()
                // The field shows the server's message only when one was sent, but it is put into
                // the error state either way.
                resource.message?.let { phoneLayout.setErrorMessage(it) }
                phoneLayout.setErrorState()
            }
        }
    }
}
