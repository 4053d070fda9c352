/*
 * Turns each Resource emitted while a password is being set into UI actions on the given
 * SetPasswordActivity. Because it is a (Resource<*>) -> Unit, an instance can be passed straight
 * to anything that expects that function type. invoke forwards to an extension function, so the
 * when block can use the activity's members directly. ERROR opens the failure screen with the
 * message, NETWORK shows a dialog, LOADING shows progress and clears errors, and SUCCESS stores
 * the password flag and opens the completion screen.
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
class SetPasswordStateCallback(val activity: SetPasswordActivity) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) = activity.handleResource(resource)

    private fun SetPasswordActivity.handleResource(resource: Resource<*>) {
        // Progress is hidden before the status is checked, so every state ends with it hidden
        // except LOADING, which shows it again.
        ProgressActivity.hideProgress(activity)
        when (resource.status) {
            Resource.Status.ERROR -> {
                // A null message is passed on as an empty string, so RecoverFailActivity always
                // receives the extra.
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
                // The preference is written before the completion screen starts, so that screen
                // already sees it.
                viewModel.userPreference.savePassword()
                RecoverCompleteActivity.Launcher.start(this, RecoverEvent.SET_PASSWORD_SUCCESS)
            }
            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
