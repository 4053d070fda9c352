/*
 * Handles each status of an SMS OTP request made from ForgotPasswordActivity. On success it opens
 * the OTP entry screen with the phone number, country code and reference given to the constructor.
 * On error it either shows a dialog or puts the phone field into an error state, depending on the
 * error code. Like the password handler, it hides progress first and shows it again only while
 * loading.
 */
package app.forgotpassword

import app.auth.showAlertMessage
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.forgot_password.ForgotPasswordActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity
import unnamed.DialogLauncher
import app.storage.UiTextProvider

class SmsOtpResultHandler(
    private val activity: ForgotPasswordActivity,
    private val phoneNumber: String,
    private val countryCode: String,
    private val otpReference: String
) : (Resource<Containers<DataSmsOtp>>) -> Unit {

    override fun invoke(resource: Resource<Containers<DataSmsOtp>>) {
        ProgressActivity.hideProgress(activity)

        when (resource.status) {

            Status.SUCCESS -> {

                activity.binding.phoneLayout.setNormalState()

                // If the response or its inner data is null, no screen opens and isLoading keeps
                // its value.
                val data = resource.data?.data

                data?.let { otp ->

                    SmsAutoOtpActivity.Launcher.start(
                        context = activity,
                        otpType = 6,
                        data = otp,
                        phoneNumber = phoneNumber,
                        mobileCode = countryCode,
                        dialCode = otpReference
                    )

                    activity.viewModel.isLoading = false
                    activity.updateSubmitButton()
                }
            }

            Status.ERROR -> {

                val errorCode = resource.data?.code

                // A null code goes to the else branch, as does any code other than the two listed.
                when (errorCode) {

                    "4444" -> {
                        val message = resource.message
                        // With a null message this code shows nothing at all.
                        if (message != null) {
                            showAlertMessage(activity.supportFragmentManager, message, null)
                        }
                    }

                    "9902" -> {
                        // Shows the same general dialog strings that the network branch uses.
                        DialogLauncher.show(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034,
                            activity.supportFragmentManager,
                            null
                        )
                    }

                    else -> {

                        // Only this error branch clears loading and disables submit.
                        activity.viewModel.isLoading = false
                        activity.setSubmitEnabled(false)

                        activity.binding.phoneLayout.clearFocus()

                        // If the message is null, the field is still set to its error state, but
                        // no text is shown.
                        resource.message?.let { message ->
                            activity.binding.phoneLayout.setErrorMessage(message)
                        }

                        activity.binding.phoneLayout.setErrorState()
                    }
                }
            }

            Status.NETWORK -> {

                showAlertMessage(
                    activity.supportFragmentManager,
                    UiTextProvider.getInstance().getString(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034
                    ),
                    null
                )

                // Removes focus from the phone field here and in the error branch, so the alert or
                // error is not covered by an active input.
                activity.binding.phoneLayout.clearFocus()

                activity.viewModel.isLoading = false
                activity.updateSubmitButton()
            }

            Status.LOADING -> {

                activity.updateSubmitButton()
                // Clears any earlier verification message before progress is shown.
                activity.showVerificationResult("", "", false)

                ProgressActivity.showProgress(activity)
            }

            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
