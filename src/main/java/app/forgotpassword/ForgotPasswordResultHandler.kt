/*
 * Reacts to each status of a password-recovery request on ForgotPasswordActivity, and is passed
 * anywhere a callback of Resource<BaseResponse> to Unit is expected. Every call first hides the
 * progress indicator. Loading shows it again. Success opens the recovery-complete screen, error
 * marks the input and shows the server message, and a network failure shows a general dialog.
 * Success, error and network all clear the view model's isLoading flag before the submit button is
 * updated.
 */
package app.forgotpassword

import app.auth.showAlertMessage
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import events.RecoverEvent
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.presentation.account.recover.RecoverCompleteActivity
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.forgot_password.ForgotPasswordActivity
import app.storage.UiTextProvider

class ForgotPasswordResultHandler(
    private val activity: ForgotPasswordActivity
) : (Resource<BaseResponse>) -> Unit {

    override fun invoke(resource: Resource<BaseResponse>) {

        ProgressActivity.hideProgress(activity)

        when (resource.status) {

            Status.SUCCESS -> {
                RecoverCompleteActivity.Launcher.start(activity, RecoverEvent.SEND_EMAIL_SUCCESS)
                activity.viewModel.isLoading = false
                activity.updateSubmitButton()
            }

            Status.ERROR -> {

                // A single space is a non-empty error, so the input layout takes its error look
                // without any text under it. The actual message is shown by showVerificationResult
                // below.
                activity.binding.inputLayout.setError(" ")

                val message = resource.message ?: ""
                // Either a null body or a null code gives an empty tag.
                val code = resource.data?.code ?: ""

                activity.showVerificationResult(
                    message = message,
                    tag = code,
                    isSuccess = true
                )

                activity.viewModel.isLoading = false
                // After an error the button is disabled outright, while success and network
                // recompute its state through updateSubmitButton.
                activity.setSubmitEnabled(false)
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

                activity.viewModel.isLoading = false
                activity.updateSubmitButton()
            }

            Status.LOADING -> {

                activity.updateSubmitButton()
                // Clears any earlier verification message before the spinner appears.
                activity.showVerificationResult("", "", false)
                ProgressActivity.showProgress(activity)
            }

            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
