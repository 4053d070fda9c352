/*
 * Reacts to the result of an SMS OTP request on MobileNumberSettingActivity. Success opens the OTP
 * entry screen with the returned data. Errors are routed by the response code: some show a dialog,
 * others a message under the phone field. It is used as a plain function value, so each emitted
 * Resource is passed to invoke on whatever thread the caller uses.
 */
package app.presentation.mobile

import app.databinding.PhoneWhiteBinding
import app.auth.showAlertMessage
import app.network.interceptor.Resource
import app.network.interceptor.Status
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.mobile.MobileNumberSettingActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity
import unnamed.DialogLauncher.showPickerDialog

/**
 * The phone number, country code and session id are passed on unchanged to the OTP screen when the
 * request succeeds.
 */
class SmsOtpResultHandler(
    private val activity: MobileNumberSettingActivity,
    private val phoneNumber: String,
    private val countryCode: String,
    private val sessionId: String
) : (Resource<Containers<*>?>) -> Unit {

    override fun invoke(resource: Resource<Containers<*>?>) {
        // with(activity) lets the branches call the activity's progress, dialog and binding
        // members directly.
        with(activity) {
            when (resource.status) {
                Status.SUCCESS -> {
                    // If the payload is missing, only the progress indicator is hidden and no
                    // screen is opened.
                    hideProgress()
                    (resource.data?.data as DataSmsOtp?)?.let { data ->
                        SmsAutoOtpActivity.Launcher.start(
                            this,
                            8,
                            data,
                            phoneNumber,
                            countryCode,
                            "",
                            false,
                            sessionId
                        )
                    }
                }

                Status.ERROR -> {
                    showProgress()
                    val res = resource.data
                    // Codes are compared as strings from the response body, so a null body falls
                    // to the else branch.
                    when (res?.code) {
                        "4444" -> {
                            hideProgress()
                            // A null message shows no alert, though progress is still hidden.
                            resource.message?.let { message ->
                                showAlertMessage(supportFragmentManager, message, null)
                            }
                        }

                        "9902" -> {
                            hideProgress()
                            // Code 9902 ignores the server message and shows the general dialog
                            // resource.
                            showPickerDialog(
                                R.string.tag_general_dialog_034,
                                R.string.def_general_dialog_034,
                                supportFragmentManager,
                                null
                            )
                        }

                        else -> {
                            hideProgress()
                            // A null message is passed to the phone field as an empty string.
                            val message = resource.message ?: ""
                            val statusCode = res?.statusCode
                            // Runs before the status check, so both 401/403 and field errors
                            // disable the end menu.
                            setEndMenuEnabled(false)
                            // 401 and 403 show the general dialog; any other status, including a
                            // null one, goes to the phone field error.
                            if (statusCode == 403 || statusCode == 401) {
                                showAlertMessage(
                                    supportFragmentManager,
                                    UiText2.getInstance().getText(
                                        R.string.tag_general_dialog_034,
                                        R.string.def_general_dialog_034
                                    ),
                                    null
                                )
                                hideProgress()
                            } else {
                                (binding as PhoneWhiteBinding).phoneLayout.setErrorMessage(
                                    message
                                )
                            }
                        }
                    }
                }

                // The indicator stays visible until a SUCCESS, ERROR, NO_INTERNET or other status
                // hides it.
                Status.LOADING -> {
                    showProgress()
                }

                // Shows the same general dialog as 401/403, then hides progress.
                Status.NO_INTERNET -> {
                    showAlertMessage(
                        supportFragmentManager,
                        UiText2.getInstance().getText(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034
                        ),
                        null
                    )
                    hideProgress()
                }

                else -> hideProgress()
            }
        }
    }
}
