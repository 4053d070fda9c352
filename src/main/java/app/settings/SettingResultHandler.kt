/*
 * Observes the settings logout Resource. It shows the spinner for LOADING and hides it for every
 * other status. ERROR shows an alert whose callback is ForceLogoutOnUnauthorized, NETWORK shows
 * the general network dialog, and SUCCESS restarts the app at SplashActivity. Unlike the
 * delete-account handler, the SUCCESS branch here does not call logoutFromActivity.
 */
package app.settings

import android.content.Intent
import app.auth.showAlertMessage
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import com.snocko.goochat.R
import gochat.thai.app.presentation.settings.SettingFragment
import gochat.thai.app.presentation.splash.SplashActivity
import gochat.thai.app.data.remote.model.BaseResponse
import unnamed.DialogLauncher

internal class SettingResultHandler(
    private val fragment: SettingFragment,
) : (Resource<BaseResponse>) -> Unit {
    override fun invoke(resource: Resource<BaseResponse>) {
        if (resource.status == Status.ERROR) {
            fragment.hideProgress()
            // Only resource.message is shown, never a body message, and a null message becomes an
            // empty string. The whole Resource is passed along so that a 401 can force a logout
            // from the alert.
            showAlertMessage(
                fragment.childFragmentManager,
                resource.message.orEmpty(),
                ForceLogoutOnUnauthorized(
                    resource,
                    fragment,
                ),
            )
        } else if (resource.status == Status.SUCCESS) {
            fragment.hideProgress()
            val f = fragment
            // On SUCCESS the app restarts at the splash screen, and finishAffinity closes the
            // activities below, so Back cannot return to settings.
            f.requireActivity().apply {
                startActivity(
                    Intent(this, SplashActivity::class.java).apply {
                        // This is the same extra the delete-account flow passes to SplashActivity.
                        putExtra("key_is_change_language", false)
                    },
                )
                finishAffinity()
            }
        } else if (resource.status == Status.NETWORK) {
            fragment.hideProgress()
            DialogLauncher.showPickerDialog(
                R.string.tag_general_dialog_034,
                R.string.def_general_dialog_034,
                fragment.childFragmentManager,
                null,
            )
        } else if (resource.status == Status.LOADING) {
            fragment.showProgress()
        } else {
            // Any other status only clears the spinner.
            fragment.hideProgress()
        }
    }
}
