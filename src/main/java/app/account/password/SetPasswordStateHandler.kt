/*
 * Maps each Resource state from the password-setting flow onto the given SetPasswordActivity. As a
 * (Resource<*>) -> Unit, an instance works as an observer callback wherever that function type is
 * taken. invoke delegates to an extension, so the branches use the activity's members directly.
 * Failures open RecoverFailActivity with the message. Network problems show a dialog. Loading
 * shows progress and clears errors. Success saves the password preference and then launches
 * RecoverCompleteActivity.
 */
package app.account.password

import gochat.thai.app.presentation.base.ProgressActivity

import android.content.Intent
import app.network.interceptor.Resource
import com.snocko.goochat.R
import unnamed.DialogLauncher
import events.RecoverEvent
import gochat.thai.app.presentation.account.password.SetPasswordActivity
import gochat.thai.app.presentation.account.recover.RecoverCompleteActivity
import gochat.thai.app.presentation.account.recover.RecoverFailActivity

/**
 * Handles [Resource] states while setting the password.
 */
class SetPasswordStateHandler(val activity: SetPasswordActivity) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) = activity.handleResource(resource)

    private fun SetPasswordActivity.handleResource(resource: Resource<*>) {
        // Hiding first means only the LOADING branch leaves a progress indicator visible.
        ProgressActivity.hideProgress(activity)
        when (resource.status) {
            Resource.Status.ERROR -> {
                // orEmpty turns a missing message into an empty string rather than a null extra.
                val message = resource.message.orEmpty()
                val intent = Intent(this, RecoverFailActivity::class.java)
                intent.putExtra("extra_message", message)
                startActivity(intent)
            }
            Resource.Status.NETWORK -> {
                DialogLauncher.show(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    supportFragmentManager,
                    null
                )
            }
            Resource.Status.LOADING -> {
                ProgressActivity.showProgress(activity)
                clearErrors()
            }
            Resource.Status.SUCCESS -> {
                // The save happens before the launch, so the next screen starts after the
                // preference is written.
                viewModel.userPreference.savePassword()
                RecoverCompleteActivity.Launcher.start(this, RecoverEvent.SET_PASSWORD_SUCCESS)
            }
            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
