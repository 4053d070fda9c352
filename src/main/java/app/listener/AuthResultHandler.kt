/*
 * Reacts to each sign-in result, passed in as a Resource, by updating the SignInActivity's
 * phone-entry screen according to the position of the result's status. Every call first hides the
 * progress indicator. Success clears both inputs, records the login and opens either the restore
 * or the welcome screen. Errors show the general alert dialog or mark the input fields. Loading
 * shows progress and hides the keyboard. Error flags are shared with other handlers through the
 * activity's view model.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.callback.ImageUtils
import app.databinding.PhoneEntryBinding
import app.network.interceptor.Resource
import app.storage.UiText2
import app.ui.ViewHelper
import com.snocko.goochat.R
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.restore.RestoreActivity
import gochat.thai.app.presentation.sms_otp.markLoggedIn
import gochat.thai.app.presentation.welcome.WelcomeActivity
import java.net.HttpURLConnection
import gochat.thai.app.presentation.account.sign_in.phoneInputLayout
import gochat.thai.app.presentation.account.sign_in.phoneInput
import gochat.thai.app.presentation.account.sign_in.codeInput
import gochat.thai.app.presentation.account.sign_in.phoneLabel
import gochat.thai.app.presentation.account.sign_in.phoneLayout

/**
 * Implements a one-argument function type, so an instance can be passed wherever a (Resource) ->
 * Unit callback is expected.
 */
class AuthResultHandler(val activity: SignInActivity) : Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        // Hiding progress before branching clears any indicator left by an earlier loading
        // emission; the loading branch then shows it again.
        ProgressActivity.hideProgress(activity)
        // The branch is chosen by the enum's ordinal, not its constant, so reordering the status
        // enum would change which branch runs.
        when (resource.status.ordinal) {
            // Success
            1 -> {
                (activity.binding as PhoneEntryBinding).phoneInput.setText("")
                (activity.binding as PhoneEntryBinding).codeInput.setText("")
                // Records the login in user preferences before the next screen is started.
                activity.viewModel.userPreference.markLoggedIn()
                // The backup feature flag in the cached app settings decides whether the user goes
                // to restore or straight to welcome.
                if (AppSettingsCache.instance.isFeatureBackupEnabled()) {
                    activity.startActivity(Intent(activity, RestoreActivity::class.java))
                } else {
                    activity.startActivity(Intent(activity, WelcomeActivity::class.java))
                }
                activity.setSignInEnabled(false)
            }

            // Error
            2 -> {
                // The flag is set here and then copied into a local below, so the field-error
                // branch is taken whenever none of the dialog cases match.
                activity.viewModel.inputErrorShown = true
                // A null message becomes an empty string, so the label can always be given text.
                val message =
                    if (resource.message == null) "" else resource.message.toString()
                // A non-null payload must be a Containers; any other type throws a
                // ClassCastException on this cast.
                val res = if (resource.data == null) null else resource.data as Containers<*>?
                val statusCode = res?.statusCode
                val code = res?.code
                val inputErrorShown: Boolean = activity.viewModel.inputErrorShown
                val otpErrorShown: Boolean = activity.viewModel.otpErrorShown
                // The checks run in order and only the first match acts: HTTP 403, then 401, then
                // server code "9902", then the local flags. If none match, nothing is shown.
                when {
                    statusCode == HttpURLConnection.HTTP_FORBIDDEN -> {
                        ImageUtils.showAlertMessage(
                            activity.supportFragmentManager,
                            UiText2.instance.getString(
                                R.string.tag_general_dialog_034,
                                R.string.def_general_dialog_034
                            ),
                            callback = null
                        )
                        ProgressActivity.hideProgress(activity)
                    }
                    statusCode == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        ImageUtils.showAlertMessage(
                            activity.supportFragmentManager,
                            UiText2.instance.getString(
                                R.string.tag_general_dialog_034,
                                R.string.def_general_dialog_034
                            ),
                            callback = null
                        )
                        ProgressActivity.hideProgress(activity)
                    }
                    // The code is compared as a string, so a null code never matches.
                    code == "9902" -> {
                        ImageUtils.showAlertMessage(
                            activity.supportFragmentManager,
                            UiText2.instance.getString(
                                R.string.tag_general_dialog_034,
                                R.string.def_general_dialog_034
                            ),
                            callback = null
                        )
                        ProgressActivity.hideProgress(activity)
                    }
                    // A single space as the layout error turns on its error state without visible
                    // text, while the message itself goes into the separate label.
                    inputErrorShown -> {
                        (activity.binding as PhoneEntryBinding).phoneInputLayout.error = " "
                        (activity.binding as PhoneEntryBinding).phoneLabel.apply {
                            visibility = View.VISIBLE;
                            text = message
                        };
                        (activity.binding as PhoneEntryBinding).codeInput.setText("")
                        // Clears the entered code and resets the segment through the activity
                        // before disabling sign-in.
                        activity.resetSegment(activity)
                        activity.setSignInEnabled(false)
                    }
                    otpErrorShown -> {
                        (activity.binding as PhoneEntryBinding).phoneLayout.apply { setErrorMessage(message) }
                        activity.setSignInEnabled(false)
                        activity.onTouchOutside(activity)
                    }
                }
            }

            // Loading
            4 -> {
                // Shows progress and closes the keyboard while the request runs.
                ProgressActivity.showProgress(activity)
                ViewHelper.hideKeyboard(activity)
            }

            // Shows the general error dialog
            5 -> {
                // This is the same general dialog used for the 403, 401 and "9902" errors, shown
                // here whatever the payload holds.
                ImageUtils.showAlertMessage(
                    activity.supportFragmentManager,
                    UiText2.instance.getString(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034
                    ),
                    callback = null
                )
            }

            else -> {
                // Any other status, such as ordinal 0 or 3, only hides progress again.
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
